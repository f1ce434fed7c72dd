package app.core;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.dordaren.biodatamaker.MakeBioDataThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwelveActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFourActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyOneActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentySixActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyTwoActivity;
import com.dordaren.biodatamaker.MakeBioDataTwoActivity;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One object serves many callback interfaces. actionId picks the branch in methods that switch on
 * it, and payload is the target, cast to whatever that branch or method expects. A payload of the
 * wrong type fails with ClassCastException only when the callback fires.
 */
public final class ActionDispatcher
        implements ActivityResultCallback,
        ListCallback,
        ConfigListener,
        Deferred.DeferredHandler,
        DeferredRunner,
        Continuation,
        ProgressListener,
        EventListener.Factory,
        ActivityResultHandler,
        RequestCallback,
        com.applovin.impl.sdk.c.b,
        MaxAdapter.OnCompletionListener,
        OnSuccessListener,
        com.applovin.impl.q4.b,
        com.applovin.impl.p3.b {

    public final int actionId;
    public final Object payload;

    public ActionDispatcher(int i, Object obj) {
        this.actionId = i;
        this.payload = obj;
    }

    /**
     * Kind 14 (payload SelectFrameActivity): a frame picked in the frame sheet is shown over the
     * photo in the current colour, the photo is inset as for a saved frame, and the page is marked
     * changed.
     */
    public void onFrameSelected(int frame) {
        com.dordaren.biodatamaker.SelectFrameActivity activity = (com.dordaren.biodatamaker.SelectFrameActivity) this.payload;
        SelectFrameBinding views = (SelectFrameBinding) activity.binding.content;
        activity.selectedFrame = frame;
        com.dordaren.biodatamaker.SelectFrameActivity.hasFrame = true;
        com.dordaren.biodatamaker.SelectFrameActivity.hasChanges = true;
        views.frameView.setVisibility(android.view.View.VISIBLE);
        com.bumptech.glide.Glide.with(activity).load(frame)
                .apply(new com.bumptech.glide.request.RequestOptions().fitCenter()).into(views.frameView);
        views.frameView.setColorFilter(activity.selectedColor, android.graphics.PorterDuff.Mode.SRC_IN);
        int padding = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,
                com.dordaren.biodatamaker.support.SupportUtils.isLargeScreen(activity) ? 30 : 20, activity.getResources().getDisplayMetrics());
        views.photoView.setPadding(padding, padding, padding, padding);
    }

    /** Kind 14: a colour picked in the colour dialog tints the frame; the page is marked changed. */
    public void onColorSelected(int color) {
        com.dordaren.biodatamaker.SelectFrameActivity activity = (com.dordaren.biodatamaker.SelectFrameActivity) this.payload;
        activity.selectedColor = color;
        com.dordaren.biodatamaker.SelectFrameActivity.hasChanges = true;
        ((SelectFrameBinding) activity.binding.content).frameView.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @Override
    public Object a(Object value) {
        return com.applovin.impl.r3.b((Long) this.payload, (Long) value);
    }

    /**
     * Case 13 reads rows of (count, transport name) and records each as dropped for age, then
     * returns null. Case 23 and the default forward the payload and value unchanged.
     */
    @Override
    public Object apply(Object value) {
        switch (this.actionId) {
            case 13:
                Cursor message = (Cursor) value;
                EventStore eventStore = (EventStore) this.payload;
                // getClass() is used as a null check: a null payload throws here, before any
                // cursor row is read.
                eventStore.getClass();
                // An empty cursor records nothing. Column 0 must be the count and column 1 the
                // transport name, matching the query built in execute() case 18.
                while (message.moveToNext()) {
                    eventStore.recordDropped(message.getInt(0),
                            MessageCode.MESSAGE_TOO_OLD,
                            message.getString(1));
                }
                break;

            case 23:
                return com.applovin.impl.sdk.ad.b.I((AdContext) this.payload, (com.applovin.impl.f5) value);

            default:
                return com.applovin.impl.l7.r1((com.applovin.impl.l7) this.payload, (com.applovin.impl.f5) value);
        }
        return null;
    }

    @Override
    public void postToMainThread(ResultEvent resultEvent) {
        // The handler is posted to the main looper, so it runs on the UI thread whichever thread
        // delivered the event.
        final ActivityResultHandler activityResultHandler = (ActivityResultHandler) this.payload;
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(17, activityResultHandler, resultEvent));
    }

    @Override
    public void scheduleListUpdate(ArrayList list) {
        int i = ManagePremiumActivity.NO_FLAG;
        ManagePremiumActivity activity = (ManagePremiumActivity) this.payload;
        activity.getClass();
        // An empty list posts nothing. Otherwise the update runs on the activity's handler after
        // 500 ms.
        if (list.size() > 0) {
            com.facebook.E runnable = new com.facebook.E(activity, list);
            activity.mainHandler.postDelayed(runnable, 500L);
        }
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) this.payload, call);
    }

    @Override
    public void handleActivityResult(Object obj) {
        Object bundle = this.payload;
        int i = this.actionId;
        ActivityResult activityResult = (ActivityResult) obj;

        switch (i) {
            case 0:
                int i2 = MakeBioDataThreeActivity.initialValue;
                MakeBioDataThreeActivity activity = (MakeBioDataThreeActivity) bundle;
                activity.getClass();
                if (activityResult.resultCode != -1) {
                    return;
                }
                Intent intent = activityResult.data;
                if (intent == null) {
                    return;
                }
                // The editor must send back the edited model under "model" and the row index it
                // was opened for under "position". A null model leaves the list and adapter
                // untouched.
                BioDataModel bioDataModel = (BioDataModel) intent.getSerializableExtra("model");
                int intExtra = intent.getIntExtra("position", -1);
                if (bioDataModel != null) {
                    // The item is replaced in place, and only that row is refreshed, so other rows
                    // keep their state.
                    activity.items.set(intExtra, bioDataModel);
                    activity.adapter.notifyItemChanged(intExtra);
                }
                return;
            case 1:
                int i3 = MakeBioDataTwelveActivity.DEFAULT_VALUE;
                MakeBioDataTwelveActivity activity2 = (MakeBioDataTwelveActivity) bundle;
                activity2.getClass();
                if (activityResult.resultCode == -1) {
                    Intent intent2 = activityResult.data;
                    if (intent2 == null) {
                        return;
                    }
                    BioDataModel bioDataModel2 = (BioDataModel) intent2.getSerializableExtra("model");
                    int intExtra2 = intent2.getIntExtra("position", -1);
                    if (bioDataModel2 != null) {
                        activity2.items.set(intExtra2, bioDataModel2);
                        activity2.adapter.notifyItemChanged(intExtra2);
                    }
                    return;
                }
                return;
            case 2:
                int i4 = MakeBioDataTwentyActivity.DEFAULT_CODE;
                MakeBioDataTwentyActivity activity3 = (MakeBioDataTwentyActivity) bundle;
                activity3.getClass();
                if (activityResult.resultCode == -1) {
                    Intent data = activityResult.data;
                    if (data != null) {
                        BioDataModel selectedRow = (BioDataModel) data.getSerializableExtra("model");
                        int bindingAdapterPosition = data.getIntExtra("position", -1);
                        if (selectedRow != null) {
                            activity3.items.set(bindingAdapterPosition, selectedRow);
                            activity3.adapter.notifyItemChanged(bindingAdapterPosition);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                int i5 = MakeBioDataTwentyFiveActivity.DEFAULT_VALUE;
                MakeBioDataTwentyFiveActivity activity4 = (MakeBioDataTwentyFiveActivity) bundle;
                activity4.getClass();
                if (activityResult.resultCode == -1) {
                    Intent data2 = activityResult.data;
                    if (data2 != null) {
                        BioDataModel selectedRow2 = (BioDataModel) data2.getSerializableExtra("model");
                        int bindingAdapterPosition2 = data2.getIntExtra("position", -1);
                        if (selectedRow2 != null) {
                            activity4.items.set(bindingAdapterPosition2, selectedRow2);
                            activity4.adapter.notifyItemChanged(bindingAdapterPosition2);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                int i6 = MakeBioDataTwentyFourActivity.DEFAULT_VALUE;
                MakeBioDataTwentyFourActivity activity5 = (MakeBioDataTwentyFourActivity) bundle;
                activity5.getClass();
                if (activityResult.resultCode == -1) {
                    Intent data3 = activityResult.data;
                    if (data3 != null) {
                        BioDataModel selectedRow3 = (BioDataModel) data3.getSerializableExtra("model");
                        int bindingAdapterPosition3 = data3.getIntExtra("position", -1);
                        if (selectedRow3 != null) {
                            activity5.pages.set(bindingAdapterPosition3, selectedRow3);
                            activity5.pageAdapter.notifyItemChanged(bindingAdapterPosition3);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                int i7 = MakeBioDataTwentyOneActivity.DEFAULT_VALUE;
                MakeBioDataTwentyOneActivity activity6 = (MakeBioDataTwentyOneActivity) bundle;
                activity6.getClass();
                if (activityResult.resultCode == -1) {
                    Intent data4 = activityResult.data;
                    if (data4 != null) {
                        BioDataModel selectedRow4 = (BioDataModel) data4.getSerializableExtra("model");
                        int bindingAdapterPosition4 = data4.getIntExtra("position", -1);
                        if (selectedRow4 != null) {
                            activity6.items.set(bindingAdapterPosition4, selectedRow4);
                            activity6.adapter.notifyItemChanged(bindingAdapterPosition4);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                int i8 = MakeBioDataTwentySixActivity.DEFAULT_VALUE;
                MakeBioDataTwentySixActivity activity7 = (MakeBioDataTwentySixActivity) bundle;
                activity7.getClass();
                if (activityResult.resultCode != -1) {
                    return;
                }
                Intent intent3 = activityResult.data;
                if (intent3 == null) {
                    return;
                }
                BioDataModel bioDataModel5 = (BioDataModel) intent3.getSerializableExtra("model");
                int intExtra5 = intent3.getIntExtra("position", -1);
                if (bioDataModel5 != null) {
                    // This screen keeps its rows in entries and entryAdapter, not items and
                    // adapter.
                    activity7.entries.set(intExtra5, bioDataModel5);
                    activity7.entryAdapter.notifyItemChanged(intExtra5);
                }
                return;
            case 7:
                int i9 = MakeBioDataTwentyThreeActivity.DEFAULT_VALUE;
                MakeBioDataTwentyThreeActivity activity8 = (MakeBioDataTwentyThreeActivity) bundle;
                activity8.getClass();
                if (activityResult.resultCode == -1) {
                    Intent data5 = activityResult.data;
                    if (data5 != null) {
                        BioDataModel selectedRow5 = (BioDataModel) data5.getSerializableExtra("model");
                        int bindingAdapterPosition5 = data5.getIntExtra("position", -1);
                        if (selectedRow5 != null) {
                            activity8.items.set(bindingAdapterPosition5, selectedRow5);
                            activity8.adapter.notifyItemChanged(bindingAdapterPosition5);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                int i10 = MakeBioDataTwentyTwoActivity.ZERO;
                MakeBioDataTwentyTwoActivity activity9 = (MakeBioDataTwentyTwoActivity) bundle;
                activity9.getClass();
                if (activityResult.resultCode == -1) {
                    Intent data6 = activityResult.data;
                    if (data6 != null) {
                        BioDataModel selectedRow6 = (BioDataModel) data6.getSerializableExtra("model");
                        int bindingAdapterPosition6 = data6.getIntExtra("position", -1);
                        if (selectedRow6 != null) {
                            activity9.items.set(bindingAdapterPosition6, selectedRow6);
                            activity9.adapter.notifyItemChanged(bindingAdapterPosition6);
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                int i11 = MakeBioDataTwoActivity.DEFAULT_VALUE;
                MakeBioDataTwoActivity activity10 = (MakeBioDataTwoActivity) bundle;
                activity10.getClass();

                // -1 is Activity.RESULT_OK
                if (activityResult.resultCode == -1) {
                    Intent intent4 = activityResult.data;
                    if (intent4 == null) {
                        return;
                    }

                    BioDataModel bioDataModel10 = (BioDataModel) intent4.getSerializableExtra("model");

                    int intExtra10 = intent4.getIntExtra("position", -1);
                    if (bioDataModel10 != null) {
                        activity10.items.set(intExtra10, bioDataModel10);
                        activity10.adapter.notifyItemChanged(intExtra10);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object execute() {
        Object store = this.payload;
        switch (this.actionId)
        {
            case 16:
                StoreTask storeTask = (StoreTask) store;
                EventStore eventStore = (EventStore) storeTask.store;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping the upload time share a
                    // transaction, so counts are never cleared without the time moving, or the
                    // reverse.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            case 17:
                EventStore droppedStore = (EventStore)(StoreHolder)store;
                droppedStore.getClass();
                int i = EventDropped.DEFAULT_VALUE;
                // The registry starts empty. CursorReader fills it and hashMap from each
                // (log_source, reason, count) row. Whatever tryWithCursor builds is returned once
                // the transaction commits.
                ConverterRegistry registry = new ConverterRegistry(7, false);
                registry.header = null;
                registry.values = new ArrayList();
                registry.footer = null;
                registry.label = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database2 = droppedStore.getDatabase();
                database2.beginTransaction();
                EventDropped dropped;
                try {
                    dropped = (EventDropped) EventStore.tryWithCursor(database2.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new CursorReader(droppedStore, hashMap, registry, 10));
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return dropped;
            case 18:
                EventStore eventStore2 = (EventStore)(RetentionPolicy)store;
                // Cutoff is now minus the maximum age. For example, now = 1,000,000 ms and
                // maxAgeMs = 600,000 gives a cutoff of 400,000, so only events stamped before
                // 400,000 are affected.
                long j2 = eventStore2.clock.getTime() - eventStore2.config.maxAgeMs;
                SQLiteDatabase database3 = eventStore2.getDatabase();
                database3.beginTransaction();
                try {
                    String[] set = {String.valueOf(j2)};
                    // Old events are counted per transport and recorded as dropped before they are
                    // deleted. The same bound cutoff and the same transaction keep the recorded
                    // counts equal to the rows removed.
                    EventStore.tryWithCursor(database3.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", set),
                            new ActionDispatcher(13, eventStore2));
                    // The number of deleted rows is the return value. It is 0 when nothing is
                    // older than the cutoff.
                    int delete = database3.delete("events", "timestamp_ms < ?", set);
                    database3.setTransactionSuccessful();
                    return delete;
                } finally {
                    database3.endTransaction();
                }
            default:
                TransportLoader transportLoader = (TransportLoader) store;
                SQLiteDatabase database4 = ((EventStore) transportLoader.store).getDatabase();
                database4.beginTransaction();
                ArrayList contexts;
                try {
                    // The join keeps only contexts that still have at least one event. distinct
                    // stops a context with many events from appearing more than once.
                    String string = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                    Cursor rawQuery = database4.rawQuery(string, new String[0]);
                    try {
                        contexts = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            ClipHolder clipHolder = TransportContext.builder();
                            clipHolder.setBackendName(rawQuery.getString(1));
                            clipHolder.priority = PriorityMapper.fromValue(rawQuery.getInt(2));
                            String bytes = rawQuery.getString(3);
                            // Extras are stored as Base64 text and decoded with flag 0
                            // (Base64.DEFAULT). A null column stays null rather than becoming an
                            // empty array.
                            clipHolder.extras = bytes == null ? null : Base64.decode(bytes, 0);
                            contexts.add(clipHolder.build());
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, including when a row
                        // fails to build.
                        rawQuery.close();
                    }
                    database4.setTransactionSuccessful();
                } finally {
                    database4.endTransaction();
                }

                // Scheduling happens only after the transaction has ended, so no scheduler work
                // runs while it is open.
                Iterator it = contexts.iterator();
                while (it.hasNext()) {
                    transportLoader.scheduler.schedule((TransportContext) it.next(), 1, false);
                }
        }
        return null;
    }

    @Override
    public void handle(Provider provider) {
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.payload, provider);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String message) {
        com.applovin.impl.mediation.f.b((com.applovin.impl.q4) this.payload, status, message);
    }

    @Override
    public void onSuccess(Object obj) {
        com.inmobi.media.g1.a((com.inmobi.media.f1) this.payload, obj);
    }

    @Override
    public Object then(Task task) {
        switch (this.actionId) {
            case 15:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.payload, task);
            default:
                // actionId 15 goes to the session coordinator. Every other id expects a
                // CountDownLatch payload.
                return Utils.a((CountDownLatch) this.payload, task);
        }
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a item) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.payload, item);
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.q4.d((com.applovin.impl.q4.a) this.payload, z, obj, obj2);
    }

    @Override
    public void loadRulesFile(File file) {
        // The payload is the list of RuleEntry items to load once a rule map has been built from
        // the file.
        ArrayList list = (ArrayList) this.payload;
        Assertions.checkNotNull(file, "file");

        HashMap hashMap = RuleMap.keyMapping;
        HashMap<String, FloatTensor> map = null;

        // If the reader is disabled, map stays null, and no entry is loaded or downloaded.
        if (!CrashShield.isDisabled(RulesFileReader.class)) {
            try
            {
                InputStream fileInputStream = new FileInputStream(file);
                // available() is taken as the file size, and the whole file is read into memory at
                // once.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bArr = new byte[available];

                dataInputStream.readFully(bArr);
                dataInputStream.close();

                // Layout: 4-byte little-endian header length, a JSON header of tensor shapes,
                // then the float data of each tensor in sorted key order.
                if (available >= 4) {
                    ByteBuffer wrap = ByteBuffer.wrap(bArr, 0, 4);
                    wrap.order(ByteOrder.LITTLE_ENDIAN);
                    int i = wrap.getInt();
                    // i5 is the running read offset, and the first tensor starts right after the
                    // header. For example, a header length of 20 means header bytes 4 to 23, with
                    // data starting at byte 24.
                    int i5 = i + 4;

                    if (available >= i5) {
                        String str = new String(bArr, 4, i, Charsets.DEFAULT);
                        JSONObject jSONObject = new JSONObject(str);
                        JSONArray names = jSONObject.names();
                        int length = names.length();
                        String[] strArr = new String[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            strArr[i2] = names.getString(i2);
                        }
                        // JSONObject key order is not guaranteed. Sorting gives the fixed order
                        // that the data blocks follow.
                        if (length > 1) {
                            Arrays.sort(strArr);
                        }
                        HashMap<String, FloatTensor> tensors = new HashMap<>();
                        boolean complete = true;
                        for (int i6 = 0; i6 < length; i6++) {
                            String str2 = strArr[i6];
                            if (str2 != null) {
                                JSONArray jSONArray = jSONObject.getJSONArray(str2);
                                int length2 = jSONArray.length();
                                int[] iArr = new int[length2];
                                // i8 is the element count, the product of the dimensions. For
                                // example, shape [3, 4] gives 12 floats, or 48 bytes. An empty
                                // shape counts as 1 element.
                                int i8 = 1;
                                for (int i9 = 0; i9 < length2; i9++) {
                                    iArr[i9] = jSONArray.getInt(i9);
                                    i8 *= iArr[i9];
                                }

                                int i10 = i8 * 4;
                                int i11 = i5 + i10;
                                // A tensor that would run past the end of the file discards every
                                // tensor, not just this one, so map stays null.
                                if (i11 > available)
                                {
                                    complete = false;
                                    break;
                                }

                                // The wrap covers only this tensor's bytes. Little-endian order
                                // must be set before asFloatBuffer(), because the float view takes
                                // the order in force when it is created.
                                ByteBuffer wrap2 = ByteBuffer.wrap(bArr, i5, i10);
                                wrap2.order(ByteOrder.LITTLE_ENDIAN);
                                FloatTensor floatTensor = new FloatTensor(iArr);
                                wrap2.asFloatBuffer().get(floatTensor.data, 0, i8);
                                tensors.put(str2, floatTensor);
                                // Each tensor begins where the previous one ended, with no padding
                                // between them.
                                i5 = i11;
                            }
                        }
                        if (complete) {
                            map = tensors;
                        }
                    }
                }
            }
            catch (Exception unused)
            {
            }
            catch (Throwable th) {
                CrashShield.handleThrowable(RulesFileReader.class, th);
            }
        }

        HashMap fileToMap = null;
        // Keys found in keyMapping are renamed, and other keys are kept as they are. A key that
        // maps to null abandons the whole map.
        if (map != null) {
            fileToMap = new HashMap();
            Map digestToModelFilename = null;
            if (!CrashShield.isDisabled(RuleMap.class)) {
                try {
                    digestToModelFilename = RuleMap.keyMapping;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(RuleMap.class, th2);
                }
            }
            for (Map.Entry<String, FloatTensor> entry2 : map.entrySet()) {
                String str3 = entry2.getKey();
                if (digestToModelFilename.containsKey(entry2.getKey())) {
                    str3 = (String) digestToModelFilename.get(entry2.getKey());
                    if (str3 == null) {
                        fileToMap = null;
                        break;
                    }
                }
                fileToMap.put(str3, entry2.getValue());
            }
        }
        RuleMap ruleMap = null;
        // If RuleMap construction throws, ruleMap stays null, and the entries are left untouched.
        if (fileToMap != null) {
            try {
                RuleMap ruleMap2 = new RuleMap(fileToMap);
                ruleMap = ruleMap2;
            } catch (Exception unused2) {
            }
        }
        // Each entry gets a file in the rules directory named from its name, '_' and its version,
        // with a "_rule" suffix.
        if (ruleMap != null) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                RuleEntry ruleEntry2 = (RuleEntry) it2.next();
                StringBuilder sb = new StringBuilder();
                sb.append(ruleEntry2.name);
                sb.append('_');
                String g = StringUtils.appendAll(ruleEntry2.version, "_rule", sb);
                com.facebook.login.m c = new com.facebook.login.m(8, ruleEntry2, ruleMap);
                File file2 = new File(RulesFileReader.getRulesDir(), g);
                String str4 = ruleEntry2.url;
                // A file that already exists is reused without downloading. An entry with no url
                // is handed its path even when the file is absent.
                if (str4 == null || file2.exists()) {
                    c.a(file2);
                } else {
                    // The download runs as a separate task. The same callback receives the file
                    // once the task delivers it.
                    new FileDownloadTask(str4, file2, c).execute(new String[0]);
                }
            }
        }
    }
}
