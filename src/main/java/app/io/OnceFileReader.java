/*
 * Hands out the held file only on the first takeFile call; every later call returns null because
 * consumed stays true.
 */
package app.io;

import java.io.File;

public final class OnceFileReader extends FileHolder {
    public boolean consumed;

    @Override
    public final File takeFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }

    public OnceFileReader(final File file) {
        super(file);
    }
}
