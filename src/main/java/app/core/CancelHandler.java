/*
 * Callback that takes a Throwable cause and releases the captured SyncLock, with mode choosing
 * whether the lock's owner is cleared first. Mode 0 only calls release(null). Any other mode sets
 * the owner to null through SyncLock.ownerUpdater and then releases.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancelHandler extends FunctionBase implements SuspendWaiter {
    public final int mode;
    public final SyncLock owner;
    public final LockWaiter job;

    public CancelHandler(SyncLock owner, LockWaiter job, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        LockWaiter job = this.job;
        SyncLock owner = this.owner;
        switch (mode) {
            case 0: {
                Throwable cause = (Throwable) value;
                // Calling getClass() on the captured job throws NullPointerException if it is
                // null, so it works as a null check before the lock is touched.
                job.getClass();
                owner.release(null);
                return UnitResult.VALUE;
            }
            default: {
                Throwable cause = (Throwable) value;
                job.getClass();
                AtomicReferenceFieldUpdater updater = SyncLock.ownerUpdater;
                updater.set(owner, null);
                owner.release(null);
                return UnitResult.VALUE;
            }
        }
    }
}
