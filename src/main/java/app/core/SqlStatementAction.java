/*
 * Holds one string and uses it in three ways, one for each interface it implements. construct
 * throws an AppException with it as the message. zza hands it, with a SQLiteDatabase, to zzecn.zzi
 * and returns null. zza_3 passes it to a zzdda.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.zzdbp;
import com.google.android.gms.internal.ads.zzdda;
import com.google.android.gms.internal.ads.zzecn;
import com.google.android.gms.internal.ads.zzfgm;

public final class SqlStatementAction implements Constructible, zzdbp, zzfgm {
    public String sql;

    public SqlStatementAction(String str) {
        this.sql = str;
    }

    @Override
    public final Object construct() {
        throw new AppException(this.sql);
    }

    @Override
    public final Object zza(Object obj) {
        zzecn.zzi((SQLiteDatabase) obj, this.sql);
        return null;
    }

    @Override
    public final void zza_3(Object obj) {
        ((zzdda) obj).zzb(this.sql);
    }

    /**
     * The no-arg constructor leaves sql null until it is assigned.
     */
    public SqlStatementAction() {
    }
}
