/*
 * Holds one boolean flag used in three ways. As a RemoteCall it passes the flag to zzaz's zzI and
 * completes the task with null. As a RequestInterface it reports the flag. Its synchronized
 * methods let threads set the flag and wait on it through this object's monitor. The flag comes
 * from a constructor argument, from the leading bits of a stream chunk, or stays false.
 */
package activityrecognition;

import bits.BitReader;
import codec.DataChunk;
import codec.FormatException;
import codec.Stream;
import paging.runner.ClientConnector;
import paging.runner.GlChecks;
import app.pixels.Size;
import app.util.RequestInterface;

import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;

/**
 * A call that passes the flag to the client and completes the task source with null.
 * The flag can also be read from a stream header or waited on.
 *
 */
public final class FlagCall implements RemoteCall, RequestInterface {
    public final int type;
    public boolean flag;

    public FlagCall(int type) {
        this.type = type;
    }

    public FlagCall(boolean flag, int type) {
        this.type = type;
        this.flag = flag;
    }

    @Override
    public void accept(Object client, Object taskSource) throws RemoteException {
        zzaz locationClient = (zzaz) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        locationClient.zzI(this.flag);
        source.setResult(null);
    }

    /**
     * Every branch stores the value. notifyAll then wakes all threads in awaitEnabled, even when
     * the value is unchanged, and they wait again if it is false.
     */
    public synchronized void setEnabled(boolean enabled) {
        switch (this.type) {

            case 3: {
                if (this.flag != enabled) {
                    this.flag = enabled;
                }
            } break;
            default: {
                if (this.flag != enabled) {
                    this.flag = enabled;
                }
            }
        }
        this.notifyAll();

    }

    /**
     * Connects on the given looper with a null second argument; the context is not kept and the
     * flag stays false.
     */
    public FlagCall(Context context, Looper looper, ClientConnector connector, int typ) {
        this.type = typ;
        switch (typ) {

            case 4: {
                context.getApplicationContext();
                connector.connect(looper, null);
            } break;
            default: {
                context.getApplicationContext();
                connector.connect(looper, null);
            }
        }

    }

    /**
     * Peeks at up to four bytes through a read-only view, leaving the buffer position unchanged;
     * only chunk kinds 6 and 3 pass the check. A leading 1 bit gives false. Otherwise two profile
     * bits follow, and a 0 present bit gives true.
     */
    public FlagCall(Stream message, DataChunk segment) throws FormatException {
        this.type = 7;
        boolean result = false;
        GlChecks.checkState(segment.kind == 6 || segment.kind == 3);
        ByteBuffer data = segment.data;
        int length = Math.min(4, data.remaining());
        byte[] header = new byte[length];
        data.asReadOnlyBuffer().get(header);
        BitReader reader = new BitReader(header, length);
        Stream.setBitMode(false);
        if (reader.readBit()) {
            this.flag = false;
        } else {
            int profile = reader.readBits(2);
            boolean present = reader.readBit();
            Stream.setBitMode(false);
            if (!present) {
                this.flag = true;
            } else {
                // Profiles 0 and 3 take this bit as set without reading it.
                boolean implicitBit = profile == 3 || profile == 0 ? true : reader.readBit();
                reader.align();
                Stream.setBitMode(true);
                if (reader.readBit()) {
                    Stream.setBitMode(true);
                    reader.align();
                }

                Stream.setBitMode(false);
                if (profile != 3) {
                    reader.align();
                }

                reader.skipBits(0);
                if (profile != 2 && profile != 0 && !implicitBit) {
                    reader.skipBits(3);
                }

                // Profiles 1 and 2 read an 8-bit value and give true unless it is zero, so profile
                // 1 with a zero byte yields false; profiles 0 and 3 use 255 and give true.
                int value;
                if (profile != 3 && profile != 0) {
                    value = reader.readBits(8);
                } else {
                    value = 255;
                }

                if (value != 0) {
                    result = true;
                }

                this.flag = result;
            }
        }

    }

    @Override
    public boolean isEnabled() {
        return this.flag;
    }

    @Override
    public boolean isEnabledFor(Size size) {
        return flag;
    }

    /**
     * wait may return while the flag is still false, hence the loop; an interrupt is remembered
     * and re-asserted on exit rather than ending the wait.
     */
    public synchronized void awaitEnabled() {
        boolean interrupted = false;

        while (true) {
            if (this.flag) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                break;
            }

            try {
                this.wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }

    }

    /**
     * Reports whether this call is the one that changed the flag.
     */
    public synchronized boolean trySetEnabled() {
        if (this.flag) {
            return false;
        } else {
            this.flag = true;
            this.notifyAll();
            return true;
        }
    }
}
