package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.pdf.PrintedPdfDocument;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.util.IOUtils;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzbrp;
import com.google.android.gms.internal.ads.zzbut;
import com.google.android.gms.internal.ads.zzca;
import com.google.android.gms.internal.ads.zzcbd;
import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzcds;
import com.google.android.gms.internal.ads.zzcfv;
import com.google.android.gms.internal.ads.zzde;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzlw;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object argument;
    public Object target;

    public DispatchRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void run() {
        try {
        switch (this.taskType) {
            case 0: {
                TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.argument;
                try {
                    Assertions.awaitResult((AsyncResult) this.target);
                }
                catch (Error error) {
                    taggedDispatcher.onRegisterFailure(error);
                    return;
                }
                catch (ExecutionException executionException) {
                    taggedDispatcher.onRegisterFailure(executionException.getCause());
                    return;
                }
                catch (RuntimeException runtimeException) {
                    taggedDispatcher.onRegisterFailure(runtimeException);
                    return;
                }
                zzlw service = (zzlw) taggedDispatcher.secondary;
                service.n();
                taggedDispatcher.completeRegistration();
                service.j = false;
                service.k = 1;
                zzhe monitor = ((zzio) service.b).i;
                zzio.k(monitor);
                monitor.n.b(((zzov) taggedDispatcher.primary).a, "Successfully registered trigger URI");
                service.B();
                return;
            }
            case 1:
                ((ActivityRef) this.target).activity = this.argument;
                return;
            case 2:
                try {
                    if (ActivityRecreator.d != null) {
                        ActivityRecreator.d.invoke(this.target, this.argument, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    ActivityRecreator.e.invoke(this.target, this.argument, Boolean.FALSE);
                    return;
                }
                catch (RuntimeException runtimeException) {
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                    return;
                }
                catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
            case 3:
                for (Listener listener : (ArrayList<Listener>) this.target) {
                    listener.result = ((StateTracker) this.argument).state;
                    listener.dispatch(listener.key, listener.result);
                }
                return;
            case 4: {
                Rect rect = new Rect();
                ((View) this.target).getGlobalVisibleRect(rect);
                int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
                int bottom = rect.bottom;
                double threshold = heightPixels * 0.55;
                // Scroll so that the view's bottom edge ends up at 55% of the screen height.
                if (bottom <= threshold) return;
                ((LayoutHolder) ((OwnerHolder) argument).target).layoutManager.scrollToOffset(0, bottom - (int) threshold, false);
                return;
            }
            case 5: {
                ConverterRegistry converterRegistry = (ConverterRegistry) this.argument;
                Uri uri = (Uri) converterRegistry.uri;
                BaseActivity iImageContext = (BaseActivity) converterRegistry.imageContext;
                Boolean loaded;
                load: {
                    String text;
                    try {
                        text = (String) (converterRegistry.text = MetadataLoader.loadMetadata(iImageContext, uri));
                    }
                    catch (Throwable throwable) {
                        throwable.printStackTrace();
                        loaded = Boolean.FALSE;
                        break load;
                    }
                    if (text == null) {
                        try {
                            converterRegistry.text = ViewFinder.openStream(iImageContext, uri).toString();
                        }
                        catch (Exception exception) {
                            loaded = Boolean.FALSE;
                            break load;
                        }
                    }
                    loaded = Boolean.TRUE;
                }
                CallbackRunnable callback = new CallbackRunnable(this, loaded, false, 4);
                ((Handler) this.target).post(callback);
                return;
            }

            case 6: {
                ArrayList arrayList = (ArrayList) this.target;
                Iterator iterator = arrayList.iterator();
                AnimationAdapter animationAdapter = (AnimationAdapter) this.argument;
                while (iterator.hasNext()) {
                    AnimationInfo animationInfo = (AnimationInfo) iterator.next();
                    RecyclerView.ViewHolder oldHolder = animationInfo.oldHolder;
                    View oldView = null == oldHolder ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = animationInfo.newHolder;
                    View newView = null == newHolder ? null : newHolder.itemView;
                    final ArrayList list = animationAdapter.pendingAnimations;
                    long duration = animationAdapter.duration;
                    if (oldView != null) {
                        final ViewPropertyAnimator viewPropertyAnimator = oldView.animate().setDuration(duration);
                        list.add(animationInfo.oldHolder);
                        viewPropertyAnimator.translationX((float) (animationInfo.toX - animationInfo.fromX));
                        viewPropertyAnimator.translationY((float) (animationInfo.toY - animationInfo.fromY));
                        viewPropertyAnimator.alpha(0.0f)
                                .setListener(new ChangeAnimationListener(animationAdapter, animationInfo, viewPropertyAnimator, oldView, 0))
                                .start();
                    }
                    if (newView == null) continue;
                    final ViewPropertyAnimator viewPropertyAnimator2 = newView.animate();
                    list.add(animationInfo.newHolder);
                    viewPropertyAnimator2.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f)
                            .setListener(new ChangeAnimationListener(animationAdapter, animationInfo, viewPropertyAnimator2, newView, 1))
                            .start();
                }
                arrayList.clear();
                animationAdapter.animationsByGroup.remove(arrayList);
                return;
            }
            case 7:
                ViewClipper.clip((View) this.target, (Rect) this.argument);
                return;
            case 8: {
                BiodataMaker biodataMaker = (BiodataMaker) this.argument;
                View view = (View) biodataMaker.view;
                biodataMaker.pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Biodata/");
                biodataMaker.jpgFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Biodata/");
                biodataMaker.cacheFile = new File(((Context) biodataMaker.context).getExternalCacheDir() + "");

                if (!((File) biodataMaker.pdfFile).exists()) ((File) biodataMaker.pdfFile).mkdirs();
                if (!((File) biodataMaker.jpgFile).exists()) ((File) biodataMaker.jpgFile).mkdirs();
                if (!((File) biodataMaker.cacheFile).exists()) ((File) biodataMaker.cacheFile).mkdirs();

                if(biodataMaker.reserveBiodataSlot()) {

                    Bitmap bitmap = null;
                    try {
                        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                            throw new IllegalArgumentException("View dimensions are not valid.");
                        }

                        float scaleFactor = 2.0f;

                        int bitmapWidth = (int) (view.getWidth() * scaleFactor);
                        int bitmapHeight = (int) (view.getHeight() * scaleFactor);

                        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                            throw new IllegalArgumentException("Scaled dimensions are not valid.");
                        }

                        Bitmap bit = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bit);

                        Drawable backgroundDrawable = view.getBackground();
                        if (backgroundDrawable != null) {
                            backgroundDrawable.draw(canvas);
                        } else {
                            canvas.drawColor(Color.WHITE);
                        }

                        canvas.scale(scaleFactor, scaleFactor);
                        view.draw(canvas);

                        bitmap = bit;

                    } catch (Exception e) {
                        Log.e("BitmapUtils", "Error creating bitmap from view", e);
                    }

                    // Fall back to an unscaled rendering when the scaled bitmap could not be created.
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);

                        Drawable backgroundDrawable = view.getBackground();
                        if (backgroundDrawable != null) {
                            backgroundDrawable.draw(canvas);
                        } else {
                            canvas.drawColor(Color.WHITE);
                        }

                        view.draw(canvas);
                    }

                    String outputType = (String) biodataMaker.type;

                    if (outputType.equals("image")) {
                        BiodataMaker.saveBitmapAsJpeg((File) biodataMaker.jpgFile, bitmap);
                    } else if (outputType.equals("pdf")) {
                        BiodataMaker.saveBitmapAsJpeg((File) biodataMaker.cacheFile, bitmap);

                        final String filePath = ((File) biodataMaker.pdfFile).getAbsolutePath();
                        int printWidth = 300;
                        int printHeight = 300;

                        PrintAttributes.Builder printAttributesBuilder = new PrintAttributes.Builder()
                                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                                .setMediaSize(PrintAttributes.MediaSize.NA_LETTER.asLandscape())
                                .setResolution(new PrintAttributes.Resolution("zooey", "print", printWidth, printHeight))
                                .setMinMargins(PrintAttributes.Margins.NO_MARGINS);

                        PrintedPdfDocument pdfDoc = new PrintedPdfDocument(
                                view.getContext(),
                                printAttributesBuilder.build()
                        );

                        try {
                            BiodataMaker.printViewToPdf(pdfDoc, view);
                            for (int index = 0; index < ((ArrayList) biodataMaker.urls).size(); index++) {
                                String imagePath = ((BioDataModel) ((ArrayList) biodataMaker.urls).get(index)).image;
                                biodataMaker.printImageToPdf(pdfDoc, imagePath, index + 1);
                            }

                            pdfDoc.writeTo(BiodataMaker.openOutputFile(filePath));

                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        pdfDoc.close();
                    }
                }
                DeferredAction action = new DeferredAction(11, this);
                ((Handler) this.target).post(action);
                return;
            }

            case 9: {
                Subscriber subscriber = (Subscriber) target;
                subscriber.gate.checkReady();
                synchronized (((Subscriber) target).lock) {
                    synchronized (((SubscriberGroup) argument)) {
                        SubscriberRegistry registry = ((SubscriberGroup) argument).registry;
                        SubscriberEntry entry = new SubscriberEntry((Subscriber) target, SubscriptionDefaults.MODE);
                        if (registry.entries.contains(entry)) {
                            SubscriberGroup self = ((SubscriberGroup) argument);
                            Subscriber sub = ((Subscriber) target);
                            try {
                                sub.deliver(self.pendingRefresh, 5);
                            } catch (Throwable t) {
                                throw new UnexpectedNonGlideException(t);
                            }
                        }
                        ((SubscriberGroup) argument).release();
                    }
                }
                return;
            }
            case 10: {
                TaskState taskState = ((TaskState) argument);
                if (taskState.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }

                try {
                    ((Runnable) target).run();
                } catch (Throwable throwable) {
                    String message = "Request threw uncaught throwable";
                    taskState.owner.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", message, throwable);
                    }
                }
               return;
            }
            case 11: {
                int count = 0;

                // Runs up to 16 queued tasks in a row, then hands itself back to the queue.
                while (true) {
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable t) {
                        CancellableContinuationFactory.logError(t, ErrorHandlers.DEFAULT);
                    }

                    Runnable lastRunningTask = ((TaskChain) argument).nextTask();
                    if (lastRunningTask == null) {
                        return;
                    }

                    target = lastRunningTask;
                    if (++count >= 16) {
                        TaskQueue queue = ((TaskChain) argument).queue;
                        queue.getClass();
                        queue.reschedule((TaskChain) argument, this);
                        return;
                    }
                }
            }
            case 12: {
                SupportUtils.purchaseJson = ((Purchase)this.target).a;
                ((PremiumActivity) argument).purchaseInProgress = false;
                try {
                    JSONObject purchaseJsonInternal = new JSONObject(SupportUtils.purchaseJson);
                    if (purchaseJsonInternal.has("autoRenewing")) {
                        SupportUtils.autoRenewing = purchaseJsonInternal.getBoolean("autoRenewing");
                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }

                SupportUtils.isPremium = true;
                ((PremiumActivity) argument).animationHelper.getClass();
                SharedPreferences sp = ((PremiumActivity) argument).getSharedPreferences("SessionManager", Context.MODE_PRIVATE);
                SharedPreferences.Editor edits = sp.edit();
                edits.putBoolean("Premiumstatus",true);
                edits.commit();

                ((PremiumActivity) argument).paymentLayout.setVisibility(View.VISIBLE);
                ((PremiumActivity) argument).progressBar.setVisibility(View.INVISIBLE);
                ((PremiumActivity) argument).mainLayout.setVisibility(View.INVISIBLE);
                return;
            }

            case 13: {
                final PdfDocumentHolder listener = ((PageRenderHandler) argument).pdfView.holder;
                PageError error = ((PageError) target);
                error.getCause();
                listener.getClass();
                Log.e("PDFView", "Cannot open page " + error.page, error.getCause());
                return;
            }

            case 14: {
                ReleasableTask task = (ReleasableTask) target;
                try {
                    ((Runnable) argument).run();
                    return;
                } finally {
                    task.release();
                }
            }

            case 15: {
                DragHelper dragHelper = ((SwipeDismissBehavior) argument).a;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap cache = ViewCompatCache.cache;
                    ((View) target).postOnAnimation(this);
                }
                return;
            }
            case 16: {
                ForegroundSetter foregroundSetter = (ForegroundSetter)this.argument;
                try {
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((ResultFuture) this.target).get();
                    if (foregroundInfo != null) {
                        WorkLogger.getInstance().debug(ForegroundSetter.TAG, "Updating notification for " + foregroundSetter.workSpec.id);

                        ListenableWorker listenableWorker = foregroundSetter.worker;
                        listenableWorker.setRunInForeground(true);

                        ResultFuture foregroundFuture = foregroundSetter.future;
                        NotificationUpdater notificationUpdater = foregroundSetter.updater;
                        Context context = foregroundSetter.context;
                        UUID id = listenableWorker.getId();
                        notificationUpdater.getClass();
                        ResultFuture result = new ResultFuture();
                        notificationUpdater.taskExecutor.execute(new NotificationTask(notificationUpdater, result, id, foregroundInfo, context, 0));
                        foregroundFuture.set(result);
                        return;
                    }

                    throw new IllegalStateException( "Worker was marked important (" + foregroundSetter.workSpec.id + ") but did not provide ForegroundInfo");
                } catch (Throwable t) {
                    foregroundSetter.future.setException(t);
                }
                return;
            }

            case 17:
                ((zzabl) this.target).zzr((String) this.argument);
                return;
            case 18:
                ((zzabl) this.target).zzt((Exception) this.argument);
                return;
            case 19: {
                ReceiverHelper receiverHelper = (ReceiverHelper) target;
                receiverHelper.getClass();
                BillingStatus result = ErrorCodes.DEFAULT_RESULT;
                receiverHelper.logEvent(24, 9, result);
                ListSentinel sentinel = zzco.b;
                com.google.android.gms.internal.play_billing.a defaultList = com.google.android.gms.internal.play_billing.a.e;
                ((ResultCallback) argument).onResult(result, defaultList);
                return;
            }
            case 20: {
                ReceiverHelper helper = (ReceiverHelper) target;
                helper.getClass();
                helper.logEvent(24, 7, ErrorCodes.DEFAULT_RESULT);
                ((ListCallback) argument).onResult(new ArrayList());
                return;
            }
            case 21: {
                ((SyncTarget) target).initialize();
                if (zzaf.a()) {
                    ((SyncTarget) this.target).getLooperHandler().post(this);
                    return;
                }
                DelayedPoster delayedPoster = (DelayedPoster)this.argument;
                boolean hadPending = delayedPoster.lastRunTime != 0L;
                delayedPoster.lastRunTime = 0L;
                if (!hadPending) return;
                delayedPoster.execute();
                return;
            }
            case 22:
                if (!((CancellableFuture)this.argument).isCancelled()) return;
                ((AsyncResult)this.target).cancel(true);
                return;

            case 23:
                zzt.zzb();
                zzm.zza(((zzbrp) this.argument).zza(), ((AdOverlayInfoParcel) this.target), true, null);
                return;

            case 24: {
                Parcelable.Creator<zzbut> creator = zzbut.CREATOR;
                byte[] data = (byte[]) argument;
                ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) target;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(autoCloseOutputStream);
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                    IOUtils.closeQuietly(dataOutputStream);
                } catch (IOException e) {
                    int n = zze.zza;
                    zzo.zzg("Error transporting the ad response", e);
                    zzt.zzh().zzg(e, "LargeParcelTeleporter.pipeData.1");
                    if (dataOutputStream == null) {
                        IOUtils.closeQuietly(autoCloseOutputStream);
                    } else {
                        IOUtils.closeQuietly(dataOutputStream);
                    }
                } catch (Throwable t) {
                    if (dataOutputStream == null) {
                        IOUtils.closeQuietly(autoCloseOutputStream);
                    } else {
                        IOUtils.closeQuietly(dataOutputStream);
                    }
                    throw t;
                }
                return;
            }

            case 25:
                zzca.zzd((Context) this.target, (zzde) this.argument);
                return;
            case 26:
                ((zzcbv) this.target).zzR((String) this.argument);
                return;
            case 27: {
                int n = zzcds.zza;
                ((zzcbd) this.target).zze("onGcacheInfoEvent", (HashMap) this.argument);
                return;
            }
            case 28:
                ((com.google.android.gms.internal.ads.C) this.target).i((String) this.argument);
                return;
            default:
                ((zzcfv) this.target).zza((String) this.argument);
        }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String toString() {
        switch (this.taskType) {
            default:{
                return super.toString();
            }
            case 0: {
                ClipHolder clipHolder = new ClipHolder(DispatchRunnable.class.getSimpleName());
                MultiTargetCallback multiTargetCallback = new MultiTargetCallback(28);
                ((MultiTargetCallback)clipHolder.tail).payload = multiTargetCallback;
                clipHolder.tail = multiTargetCallback;
                multiTargetCallback.target = (TaggedDispatcher)this.argument;
                return clipHolder.toString();
            }
        }
    }
    public DispatchRunnable(Object argument, Object target, boolean flag, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    public DispatchRunnable(zzbrp source, AdOverlayInfoParcel overlayInfo) {
        this.taskType = 23;
        this.target = overlayInfo;
        Objects.requireNonNull(source);
        this.argument = source;
    }

    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        this.taskType = 15;
        this.argument = swipeDismissBehavior;
        this.target = view;
    }

    public DispatchRunnable(ViewClipper clipper, View view, Rect clipRect) {
        this.taskType = 7;
        this.target = view;
        this.argument = clipRect;
    }
}
