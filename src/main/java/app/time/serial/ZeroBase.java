/*
 * An IntBase whose no-argument constructor passes 0 to the superclass constructor.
 */
package app.time.serial;

public class ZeroBase extends IntBase {
    public ZeroBase() {
        super(0);
    }
}
