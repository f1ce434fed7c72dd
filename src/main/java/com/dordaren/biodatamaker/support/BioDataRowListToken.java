/*
 * Gives Gson the full generic type ArrayList of BioDataRow, which type erasure would otherwise
 * hide at runtime.
 */
package com.dordaren.biodatamaker.support;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.core.BioDataRow;

public class BioDataRowListToken extends TypeToken<ArrayList<BioDataRow>> {
    public BioDataRowListToken() {
    }
}
