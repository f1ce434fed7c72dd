/*
 * Captures ArrayList<BioDataRow> as a TypeToken so Gson can parse the family-details JSON.
 */
package com.dordaren.biodatamaker;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.core.BioDataRow;

class MakeBioDataTenActivity$4 extends TypeToken<ArrayList<BioDataRow>> {
    public MakeBioDataTenActivity$4() {
    }
}
