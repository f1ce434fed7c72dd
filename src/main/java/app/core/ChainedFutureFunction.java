/*
 * Asynchronous step function for FuturePipeline whose behaviour depends on kind. Kind 0 ignores
 * its argument and builds a future chain from pipeline.source. That chain runs through
 * FutureStep(26), then a kind-1 instance of this class, then FutureStep.FINISH. Any other kind
 * receives the zzfwk value reaching it in that chain. It turns that value into one to three codec
 * futures and merges them through FutureStep.COMBINE.
 */
package app.core;

import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzgob;
import com.google.android.gms.internal.ads.zzgol;
import com.google.android.gms.internal.ads.zzgot;
import com.google.android.gms.internal.ads.zzgpk;

import java.util.ArrayList;

public final class ChainedFutureFunction implements zzgob {
    /**
     * 0 selects the chain-building branch; every other value selects the input-decoding branch.
     */
    public final int kind;
    public final FuturePipeline pipeline;

    public ChainedFutureFunction(FuturePipeline pipeline, int kind) {
        this.kind = kind;
        this.pipeline = pipeline;
    }

    @Override // com.google.android.gms.internal.ads.zzgob
    public final ListenableFuture zza(Object obj) {
        switch (this.kind) {
            case 0: {
                FuturePipeline pipeline = this.pipeline;
                // Each stage runs on the executor from zzgpk.zza(), and the middle stage feeds its
                // result into a kind-1 instance sharing this pipeline.
                zzgol chained = (zzgol) zzgot.zzk((zzgol) zzgot.zzj((zzgol) zzgot.zzk(zzgol.zzw(pipeline.source.zza()),
                        new FutureStep(26), zzgpk.zza()), new ChainedFutureFunction(pipeline, 1), zzgpk.zza()), FutureStep.FINISH, zzgpk.zza());
                // The finished chain is reported to pipeline.events under code 1002 before it is
                // returned.
                pipeline.events.zze(1002, chained);
                return chained;
            }
            default:
                zzfwk input = (zzfwk) obj;
                FuturePipeline pipeline = this.pipeline;
                ArrayList arrayList = new ArrayList();
                // Every input contributes at least this first future.
                arrayList.add(pipeline.codec.zzb(input.zza()));
                // zzj() of 2 adds one more future and 3 adds two more, so the list holds 1, 2 or 3
                // entries; any other value leaves only the first.
                if (input.zzj() == 2) {
                    arrayList.add(pipeline.codec.zzc(input.zzb().zzv()));
                } else if (input.zzj() == 3) {
                    arrayList.add(pipeline.codec.zzc(input.zzb().zzv()));
                    arrayList.add(pipeline.codec.zze(input.zzc().zzv()));
                }
                return zzgot.zzk(zzgot.zzl(arrayList), FutureStep.COMBINE, zzgpk.zza());
        }
    }
}
