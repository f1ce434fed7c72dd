/*
 * Receives from a BufferedChannel one cell at a time, keeping the outcome in state. It returns
 * TRUE when it gets an element, and FALSE, or the close cause, once the channel is closed. receive
 * claims the next receive index, maps it to a segment and a slot, and asks updateCell for that
 * cell; a FAILED cell makes it claim another index. If no element is ready, it retries the same
 * cell with itself as waiter and parks on a CancellableContinuation.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelReceiver implements CancellableHandler {

    public final BufferedChannel channel;
    /**
     * This is non-null only while a receive is parked, and it is cleared before that receive is
     * resumed.
     */
    public CancellableContinuation continuation;

    public ChannelReceiver(BufferedChannel channel) {
        this.channel = channel;
        this.state = ChannelConstants.NO_RESULT;
    }

    /**
     * Holds NO_RESULT until a receive finishes, then CLOSED or the received element.
     */
    public Object state;

    /**
     * Forwards the waiting cell's segment and slot to the parked continuation so cancellation can
     * reach that cell; it does nothing when no receive is parked.
     */
    @Override
    public final void invokeOnCancellation(Cause cause, int i) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (cancellableContinuation != null)
            cancellableContinuation.invokeOnCancellation(cause, i);
    }

    public final Object receive(Continuation3 continuation) {
        Object cellResult;
        int slot;
        long receiveIndex;
        ChannelMarker suspendMarker;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferedChannel.RECEIVE_SEGMENT;
        BufferedChannel bufferedChannel = this.channel;
        // The segment is cached locally and replaced only when a claimed index falls in a
        // different segment.
        Segment currentSegment = (Segment) atomicReferenceFieldUpdater.get(bufferedChannel);
        while (true) {
            bufferedChannel.getClass();
            // Closing is checked before each claim, so no index is taken once the channel is
            // closed.
            if (bufferedChannel.isClosed(BufferedChannel.SEND_STATE.get(bufferedChannel), true)) {
                this.state = ChannelConstants.CLOSED;
                Throwable channelCause = bufferedChannel.getCloseCause();
                // A close without a cause ends with FALSE; a close with a cause rethrows that
                // cause unchecked.
                if (channelCause == null)
                    return Boolean.FALSE;

                int i = DebugFlags.level;
                throw sneakyThrow(channelCause);
            }

            // getAndIncrement gives each receive attempt its own index, even when receivers race.
            receiveIndex = BufferedChannel.RECEIVERS.getAndIncrement(bufferedChannel);
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // Example: with a segment size of 32, index 70 maps to segment 70 / 32 = 2 and slot 70
            // % 32 = 6.
            long segmentId = receiveIndex / segmentSize;
            slot = (int) (receiveIndex % segmentSize);
            if (currentSegment.id != segmentId) {
                Segment foundSegment = bufferedChannel.findSegment(segmentId, currentSegment);
                // A null segment sends control back to the loop top, which checks closing again
                // and claims a fresh index.
                if (foundSegment == null)
                    continue;
                currentSegment = foundSegment;
            }

            // The first attempt passes no waiter, so updateCell cannot park this receiver; a
            // SUSPEND result here is therefore rejected as unreachable.
            cellResult = bufferedChannel.updateCell(currentSegment, slot, receiveIndex, null);
            suspendMarker = ChannelConstants.SUSPEND;
            if (cellResult == suspendMarker)
                throw new IllegalStateException("unreachable");

            ChannelMarker failedMarker = ChannelConstants.FAILED;
            if (cellResult != failedMarker)
                break;

            // A FAILED cell is skipped, and the previous segment is released only when the index
            // is below the senders count.
            if (receiveIndex < bufferedChannel.getSendersCount())
                currentSegment.releasePrevious();
        }

        // Any other result is the element itself, so it is stored and TRUE is returned without
        // suspending.
        if (cellResult != ChannelConstants.SUSPEND_NO_WAITER) {
            currentSegment.releasePrevious();
            this.state = cellResult;
            return Boolean.TRUE;
        }

        BufferedChannel bufferedChannel2 = this.channel;
        // The intercepted continuation is wrapped so the result can arrive at once or later.
        CancellableContinuation pendingContinuation = CancellableContinuationFactory.getOrCreate(IntrinsicsUtil.intercepted(continuation));
        try {
            this.continuation = pendingContinuation;
            // The same cell is retried, now with this receiver as the waiter.
            Object secondResult = bufferedChannel2.updateCell(currentSegment, slot, receiveIndex, this);
            // SUSPEND means the receiver is now parked, so the cell is registered for cancellation
            // and control falls through to getResult.
            if (secondResult == suspendMarker) {
                invokeOnCancellation(currentSegment, slot);
            } else {
                ContinuationCallback callback = null;
                CoroutineContext context = pendingContinuation.context;
                // When the channel has onUndelivered, each resume carries a ContinuationCallback
                // holding the element and the context.
                SuspendWaiter suspendWaiter = bufferedChannel2.onUndelivered;
                if (secondResult == ChannelConstants.FAILED) {
                    if (receiveIndex < bufferedChannel2.getSendersCount())
                        currentSegment.releasePrevious();

                    Segment segment = (Segment) atomicReferenceFieldUpdater.get(bufferedChannel2);
                    // Repeats the claim steps of the first loop but always passes this as waiter,
                    // and it resumes the continuation instead of returning.
                    while (true) {
                        if (bufferedChannel2.isClosed(BufferedChannel.SEND_STATE.get(bufferedChannel2), true)) {
                            CancellableContinuation cancellableContinuation = this.continuation;
                            Assertions.checkNotNull(cancellableContinuation);
                            // The continuation is cleared before resuming, so cancellation is no
                            // longer forwarded.
                            this.continuation = null;
                            this.state = ChannelConstants.CLOSED;
                            Throwable channelCause2 = channel.getCloseCause();
                            if (channelCause2 == null)
                                cancellableContinuation.resumeWith(Boolean.FALSE);
                            else
                                cancellableContinuation.resumeWith(Result.createFailure(channelCause2));
                            break;
                        }

                        long nextIndex = BufferedChannel.RECEIVERS.getAndIncrement(bufferedChannel2);
                        long nextSegmentSize = ChannelConstants.SEGMENT_SIZE;
                        long nextSegmentId = nextIndex / nextSegmentSize;
                        int nextSlot = (int) (nextIndex % nextSegmentSize);
                        if (segment.id != nextSegmentId) {
                            Segment nextSegment = bufferedChannel2.findSegment(nextSegmentId, segment);
                            if (nextSegment == null)
                                continue;
                            segment = nextSegment;
                        }

                        Object nextResult = bufferedChannel2.updateCell(segment, nextSlot, nextIndex, this);
                        if (nextResult == ChannelConstants.SUSPEND) {
                            invokeOnCancellation(segment, nextSlot);
                            break;
                        }

                        if (nextResult == ChannelConstants.FAILED) {
                            if (nextIndex < bufferedChannel2.getSendersCount())
                                segment.releasePrevious();
                        } else {
                            // With a waiter passed, SUSPEND_NO_WAITER cannot be a valid answer, so
                            // it is treated as an error.
                            if (nextResult == ChannelConstants.SUSPEND_NO_WAITER)
                                throw new IllegalStateException("unexpected");

                            segment.releasePrevious();
                            this.state = nextResult;
                            this.continuation = null;
                            if (suspendWaiter != null)
                                callback = new ContinuationCallback(suspendWaiter, nextResult, context);

                            pendingContinuation.resumeWithCallback(callback, Boolean.TRUE);
                            break;
                        }
                    }
                } else {
                    currentSegment.releasePrevious();
                    this.state = secondResult;
                    this.continuation = null;
                    if (suspendWaiter != null)
                        callback = new ContinuationCallback(suspendWaiter, secondResult, context);

                    pendingContinuation.resumeWithCallback(callback, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
            // Any throw releases the continuation's claim before it propagates.
            pendingContinuation.releaseClaim();
            throw e;
        }

        // Yields the value already resumed above, or the continuation's pending result while the
        // receiver is still parked.
        Object result = pendingContinuation.getResult();
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
