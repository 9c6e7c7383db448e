/*
 * Holds List<CountryEntity> as a runtime type for Gson parsing.
 */
package priririx;

import com.evnotra.lib.utilandview.dialog.areacodepicker.CountryEntity;

import java.util.List;

class CountryListType extends com.google.gson.reflect.TypeToken<List<CountryEntity>> {
}
