/*
 * Runs one of many unrelated actions chosen by an integer kind, so one Runnable type can be posted
 * to executors, handlers or views. Constructors store a target and a payload. run() switches on
 * kind, casts both objects to the types that branch expects, and makes the matching call, so a
 * kind paired with the wrong objects fails with ClassCastException only when the task runs. The
 * integer constructors take kind from the caller, while the typed constructors fix it to 16, 17,
 * 21 or 8. Kind 8 can re-post itself, kinds 3, 13 and 0 set or read futures, and toString
 * describes only kind 0.
 */
package app.core;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzaot;
import com.google.android.gms.internal.ads.zzaph;
import com.google.android.gms.internal.ads.zzazi;
import com.google.android.gms.internal.ads.zzbno;
import com.google.android.gms.internal.ads.zzbnp;
import com.google.android.gms.internal.ads.zzbu;
import com.google.android.gms.internal.ads.zzbxa;
import com.google.android.gms.internal.ads.zzbzh;
import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcfg;
import com.google.android.gms.internal.ads.zzcfq;
import com.google.android.gms.internal.ads.zzcjw;
import com.google.android.gms.internal.ads.zzcmi;
import com.google.android.gms.internal.ads.zzda;
import com.google.android.gms.internal.ads.zzeds;
import com.google.android.gms.internal.ads.zzggr;
import com.google.android.gms.internal.play_billing.zzba;
import com.google.android.gms.internal.play_billing.zzbf;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzeu;
import com.google.android.gms.internal.play_billing.zzfi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

/**
 * Runnable that performs one of several actions, selected by {@link #kind},
 * on the stored target and payload objects.
 */
public final class DispatchTask2 implements Runnable {
    /**
     * Second object of the action; some branches (16, 17, 21, 23, 4) call methods on it rather
     * than on target.
     */
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in run(); every value from 0 to 27 has its own case, and any other value
     * falls into the default branch, which casts target to zzda.
     */
    public final int kind;

    /**
     * Stores the three values without any check; the caller must pair kind with objects of the
     * types that branch casts to.
     */
    public DispatchTask2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                ((zzda)this.target).zzd((zzggr)this.payload);
                return;
            }
            case 27: {
                ((zzda)this.target).zze(this.payload);
                return;
            }
            case 26: {
                ((zzcmi)this.target).zzg(((Throwable)this.payload));
                return;
            }
            case 25: {
                // The work is not done on this thread: target and payload are wrapped in a
                // ForwardingTask of kind 0 and submitted to zzbzh.zzf.
                zzbzh.zzf.execute(new ForwardingTask(0, (zzcjw)this.target, (Runnable)this.payload));
                return;
            }
            case 24: {
                ((zzcfq)this.target).zzt(((HashMap)this.payload));
                return;
            }
            case 23: {
                ((zzeds)this.payload).zze(new TaskCallback(6, (zzcfg) this.target));
                return;
            }
            case 22: {
                ((zzcbv)this.target).zzJ(((String)this.payload));
                return;
            }
            case 21: {
                ((zzcah)this.payload).zzs(((MediaPlayer)this.target));
                // zzt() is called twice, once for the null check and once for the call, and the
                // follow-up zzb() is skipped when it returns null.
                if (((zzcah)this.payload).zzt() != null) {
                    ((zzcah)this.payload).zzt().zzb();
                }

                return;
            }
            case 20: {
                ((zzbxa)this.target).zzg(((Bitmap)this.payload));
                return;
            }
            case 19: {
                ((zzu)this.target).zza(((String)this.payload));
                return;
            }
            case 18: {
                ((zzbnp)this.target).zzc(null, (zzbno) this.payload);
                return;
            }
            case 17: {
                ((zzazi)this.payload).zzb(((View)this.target));
                return;
            }

            case 16: {
                try {
                    ((zzaot)this.payload).zzb().put(((zzaph)this.target));
                } catch(InterruptedException e) {
                    // run() cannot throw InterruptedException, so the thread's interrupt flag is
                    // set again to keep the interruption visible to code further up; the
                    // interrupted put call does not reach its normal return.
                    Thread.currentThread().interrupt();
                }
                return;
            }


            // Acts as a timeout check: a future that is neither done nor cancelled when this runs
            // is cancelled with interruption, a message is logged, and the payload Runnable is
            // run; a finished or cancelled future makes the task a no-op.
            case 15: {
                Future future = (Future)this.target;
                if(!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zze.f("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable onTimeout = (Runnable)this.payload;
                    // A null payload is allowed, and then only the cancel and the log happen.
                    if(onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
            case 14: {
                ((zzabl)this.target).zzp(((zzbu) this.payload));
                return;
            }
            case 13: {
                // The target ResultFuture is set to follow the worker's asynchronous
                // foreground-info future, so it completes with that future's outcome.
                ListenableFuture foregroundInfo = ((ForegroundSetter)this.payload).worker.getForegroundInfoAsync();
                ((ResultFuture)this.target).setFuture(foregroundInfo);
                return;

            }
            case 12: {
                // Removes the same operation object from both of the controller's collections.
                androidx.fragment.app.e controller = (androidx.fragment.app.e) this.payload;
                androidx.fragment.app.v operation = (androidx.fragment.app.v) this.target;
                controller.b.remove(operation);
                controller.c.remove(operation);
                return;
            }

            case 11: {
                Object value = this.payload;
                ((ValueConsumer)this.target).accept(value);
                return;
            }

            case 10: {
                PDFView pdfView = ((PageRenderHandler)this.payload).pdfView;
                // A thumbnail part goes into the bounded list kept in this block, and any other
                // part goes through addPart; the view is invalidated afterwards in both cases.
                PagePart part = (PagePart)target;

                // Moves L from 2 to 3, so this block runs at most once for each time L is set to
                // 2.
                if(pdfView.L == 2) {
                    pdfView.L = 3;
                    PdfDocumentHolder pdfFileHolder = pdfView.q;
                    int pageCount = pdfView.g.c;
                    pdfFileHolder.getClass();
                }

                if(part.thumbnail) {
                    ConverterRegistry converter = pdfView.d;
                    // Trimming, the duplicate check and the add all happen under one lock on
                    // entries, so they form a single step for any other code that locks the same
                    // list.
                    synchronized(converter.entries) {
                        // keep at most 8 cached thumbnails, dropping the oldest
                        while(((ArrayList)converter.entries).size() >= 8) {
                            ((PagePart) ((ArrayList) converter.entries).remove(0)).bitmap.recycle();
                        }

                        // Trimming stops at 7 entries, so the add below brings the list back to 8.
                        // For example, with 8 cached parts, index 0 is recycled and removed, and
                        // the new part takes the freed place at the end.
                        ArrayList arrayList = ((ArrayList)converter.entries);
                        Iterator cacheIterator = arrayList.iterator();
                        // flag stays true only if no cached entry equals the new part by
                        // PagePart.equals. Because the trim runs first, an incoming duplicate can
                        // still evict the oldest entry.
                        boolean flag = true;
                        while(true) {
                            if(!cacheIterator.hasNext()) {
                                break;
                            }

                            if(((PagePart)cacheIterator.next()).equals(part)) {
                                flag = false;
                                break;
                            }
                        }

                        if(flag) {
                            arrayList.add(part);
                        }
                        else {
                            // A part equal to a cached one is not stored; its own bitmap is
                            // recycled and the cached copy stays.
                            part.bitmap.recycle();
                        }
                    }
                }
                else {
                    pdfView.d.addPart(part);
                }
                // Redraws in every branch so the newly stored part can be shown.
                pdfView.invalidate();
                return;
            }

            case 9: {
                Rect rect = new Rect();
                // Scrolls so that the target view's visible bottom edge sits no lower than 55% of
                // the system display height.
                View v = (View) this.target;
                v.getGlobalVisibleRect(rect);

                // Reads the height from the system resources' display metrics rather than from the
                // target view's own context.
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;

                int bottom = rect.bottom;

                // Example: with heightPixels 2000 the threshold is 1100.0, so a bottom of 1400
                // scrolls by 1400 - 1100 = 300 pixels, while a bottom of 1000 does nothing.
                double val = heightPixels * 0.55;
                if(bottom > val) {

                    LayoutHolder layoutHolder = ((LayoutHolder)((OwnerHolder)this.payload).owner);
                    // The int cast truncates the threshold; with heightPixels 2001, val is
                    // 1100.55, and the amount passed to o is bottom - 1100.
                    layoutHolder.scrollingView.o(0, bottom - (int) val, false);

                }
                return;
            }


            case 8: {
                TouchHelper helper = (TouchHelper)this.payload;
                RecyclerView recyclerView = helper.recyclerView;
                // Nothing happens and the task is not re-posted unless the recycler view exists
                // and its r flag is set.
                if(recyclerView != null && recyclerView.r) {
                    RecoverAnimation itemHolder = (RecoverAnimation)this.target;
                    // An overridden animation, or a holder with no adapter position, also ends the
                    // task without re-posting.
                    if(!itemHolder.overridden && itemHolder.viewHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        RecyclerView.ItemAnimator animator = helper.recyclerView.getItemAnimator();
                        // When an item animator exists and its f() returns true, the scan below is
                        // skipped and the task re-posts at once.
                        if(animator == null || !animator.f()) {
                            ArrayList arrayList = helper.recoverAnimations;
                            int count = arrayList.size();
                            boolean running = false;
                            // Looks for any recover animation that has not ended; finding one
                            // leads to a re-post.
                            for(int index = 0; index < count; ++index) {
                                if(!((RecoverAnimation)arrayList.get(index)).ended) {
                                    running = true;
                                    break;
                                }
                            }

                            // Only when every recover animation has ended does the task stop here
                            // instead of re-posting.
                            if(!running) {
                                helper.callback.getClass();
                                return;
                            }
                        }
                        // still animating: try again on the next frame
                        helper.recyclerView.post(this);
                    }
                }
                return;
            }

            // Delivers the group's result to the subscriber only if it is still registered, taking
            // the subscriber's lock first and the group's monitor second.
            case 7: {
                Subscriber subscriber = (Subscriber) this.target;
                subscriber.verifier.verify();
                synchronized(subscriber.lock) {
                    SubscriberGroup group = (SubscriberGroup) this.payload;
                    synchronized(group) {
                        CallbackList callbacks = group.callbacks;
                        Subscriber pending = (Subscriber) this.target;
                        callbacks.getClass();
                        // Membership is tested with a new CallbackEntry built from the subscriber
                        // and CallbackExecutors.DEFAULT, so the outcome depends on
                        // CallbackEntry.equals.
                        CallbackEntry entry = new CallbackEntry(pending, CallbackExecutors.DEFAULT);
                        boolean contained = callbacks.entries.contains(entry);
                        if (contained) {
                            // acquire runs only when the subscriber was found, while
                            // group.release() below runs in both cases.
                            group.items.acquire();
                            SubscriberGroup owner = (SubscriberGroup) this.payload;
                            Subscriber receiver = (Subscriber) this.target;
                            owner.getClass();
                            try {
                                // Any exception from onReady is wrapped in
                                // UnexpectedNonGlideException and leaves run(), which skips the
                                // removal and release that follow.
                                receiver.onReady(owner.items, owner.origin, owner.alternate);
                            } catch (Throwable failure) {
                                throw new UnexpectedNonGlideException(failure);
                            }
                            group.remove((Subscriber) this.target);
                        }
                        group.release();
                    }
                }
                return;
            }

            case 6: {
                // Reports a failure with code -1 to the target listener, passing the payload as
                // the ad.
                AdError error = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                ((AdListener)this.target).onError((Ad)this.payload, error);
                return;
            }

            case 5: {
                // Logs the spec id, then hands the same WorkSpec to the tracker's scheduler.
                WorkLogger.get().debug(DelayedWorkTracker.TAG, "Scheduling work " + ((WorkSpec)this.target).id);
                ((DelayedWorkTracker)this.payload).scheduler.schedule((WorkSpec)this.target);
                return;
            }

            case 4: {
                // path and listener come from the ConverterRegistry held in the payload's
                // argument; a null path, or one naming a file that does not exist, is reported as
                // an empty string with false.
                String path = (String)((ConverterRegistry)((DispatchRunnable) this.payload).argument).path;
                if(path != null && new File(((String) ((ConverterRegistry) ((DispatchRunnable) this.payload).argument).path)).exists()) {
                    ResultListener listener = (ResultListener)((ConverterRegistry) ((DispatchRunnable) this.payload).argument).listener;
                    if(listener != null) {
                        // On success the path is reported with target, which must be a Boolean.
                        listener.onResult(((String) ((ConverterRegistry)((DispatchRunnable) this.payload).argument).path), (Boolean)this.target);
                    }
                } else {
                    // In both outcomes the report is skipped when no listener is set.
                    ResultListener listener = (ResultListener)((ConverterRegistry) ((DispatchRunnable) this.payload).argument).listener;
                    if(listener != null) {
                        listener.onResult("", Boolean.valueOf(false));
                    }
                }

                return;
            }

            case 3: {
                // Reads c and writes d while holding the monitor of b. When c is true, d gets a
                // new RetryResult; otherwise d is set to follow the target future.
                synchronized(((ConstraintTrackingWorker) this.payload).b) {
                    if(((ConstraintTrackingWorker) this.payload).c) {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
                        RetryResult retry = new RetryResult();
                        worker.d.set(retry);
                    } else {
                        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
                        worker.d.setFuture((ListenableFuture)this.target);
                    }
                }

                return;
            }

            case 2: {
                // The callback comes from the target wrapper; when it is null, the Typeface is
                // dropped.
                FontRetrievedCallback callback = (FontRetrievedCallback)((ContentInfoWrapper)this.target).callback;
                if(callback != null) {
                    callback.onFontRetrieved((Typeface)this.payload);
                }

                return;
            }

            case 1: {
                ((Application)this.target).unregisterActivityLifecycleCallbacks((ActivityRef)this.payload);
                return;
            }
            case 0: {
                // Reads a finished future and routes its outcome to the payload callback. A
                // failure goes to onError, a positive integer becomes a logged outcome passed to
                // resultConsumer, and zero or a negative value runs fallback.
                Future future = (zzeu)this.target;

                // For a zzfi future, b() is checked first, and a non-null Throwable from it goes
                // to onError without calling get().
                boolean isFailed = future instanceof zzfi;
                OverrideCheckCallback callback = (OverrideCheckCallback) this.payload;
                if (isFailed) {
                    Throwable failure = ((zzfi) future).b();
                    if (failure != null) {
                        callback.onError(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // A future that is not yet done is treated as an error; the
                    // IllegalStateException is caught below and passed to onError.
                    if (!future.isDone()) {
                        throw new IllegalStateException(zzbf.a("Future was expected to be done: %s", future));
                    }
                    boolean interrupted = false;
                    // get() is retried after each interruption, and the interrupt flag is set
                    // again once a value or an error arrives, so the interruption is not lost.
                    while (true) {
                        try {
                            result = future.get();
                            break;
                        } catch (InterruptedException unused) {
                            interrupted = true;
                        } catch (Throwable error) {
                            // Sets the interrupt flag again before rethrowing, so it survives when
                            // the error leaves this loop.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw error;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                catch (ExecutionException e) {
                    // The ExecutionException is unwrapped, so onError gets the cause the future
                    // failed with.
                    callback.onError(e.getCause());
                    return;
                }
                catch (Throwable e) {
                    callback.onError(e);
                    return;
                }
                // Example: a result of 3 takes the override path with code 3, while 0 or -1 runs
                // fallback instead.
                int overrideValue = ((Integer) result).intValue();
                if (overrideValue > 0) {
                    BillingLogger logger = (BillingLogger) callback.logger;
                    logger.getClass();
                    BillingOutcome outcome = BillingOutcomes.create(overrideValue, "Billing override value was set by a license tester.");
                    // Logs event code 105 with the callback's operation and the same outcome that
                    // is then passed to resultConsumer.
                    logger.log(105, callback.operation, outcome);
                    ((Consumer) callback.resultConsumer).accept(outcome);
                    return;
                }
                ((Runnable) callback.fallback).run();
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a description built from the class's simple name and the payload
        // callback; every other kind uses Object.toString().
        switch(this.kind) {
            case 0: {
                zzba helper = new zzba(DispatchTask2.class.getSimpleName());
                ValueHolder holder = new ValueHolder(20, false);
                // Links the new holder after helper.c and moves helper.c to it, then stores the
                // payload callback as its value.
                helper.c.next = holder;
                helper.c = holder;
                holder.value = (OverrideCheckCallback) this.payload;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Parameter order differs from the first constructor: bar becomes payload and callback becomes
     * target, and flag is not stored.
     */
    public DispatchTask2(Object bar, Object callback, boolean flag, int note) {
        this.kind = note;
        this.payload = bar;
        this.target = callback;
    }

    /**
     * Fixes kind 16; a null zzaot fails at once with NullPointerException, while zzaph is stored
     * unchecked.
     */
    public DispatchTask2(zzaot zzaot, zzaph zzaph) {
        this.kind = 16;
        this.target = zzaph;
        Objects.requireNonNull(zzaot);
        this.payload = zzaot;
    }

    /**
     * Fixes kind 17; a null zzazi fails at once with NullPointerException, while the view is
     * stored unchecked.
     */
    public DispatchTask2(zzazi zzazi, View view) {
        this.kind = 17;
        this.target = view;
        Objects.requireNonNull(zzazi);
        this.payload = zzazi;
    }

    /**
     * Fixes kind 21; a null zzcah fails at once with NullPointerException, while the MediaPlayer
     * is stored unchecked.
     */
    public DispatchTask2(zzcah zzcah, MediaPlayer mediaPlayer) {
        this.kind = 21;
        this.target = mediaPlayer;
        Objects.requireNonNull(zzcah);
        this.payload = zzcah;
    }

    /**
     * Fixes kind 8 for the re-posting recover-animation check; flags is not stored.
     */
    public DispatchTask2(TouchHelper helper, RecoverAnimation animation, int flags) {
        this.kind = 8;
        this.payload = helper;
        this.target = animation;
    }

}
