/*
 * Captures ArrayList<BioDataRow> as a TypeToken so Gson can parse the other-details JSON.
 */
package com.dordaren.biodatamaker;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.core.BioDataRow;

class MakeBioDataTenActivity$5 extends TypeToken<ArrayList<BioDataRow>> {
    public MakeBioDataTenActivity$5() {
    }
}
