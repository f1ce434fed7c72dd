/*
 * Anonymous TypeToken subclass that keeps the generic type ArrayList<BioDataRow> at runtime, so
 * Gson can deserialize JSON into a typed row list.
 */
package com.dordaren.biodatamaker;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.core.BioDataRow;

class BioDataManageActivity$6 extends TypeToken<ArrayList<BioDataRow>> {
    public BioDataManageActivity$6() {
    }
}
