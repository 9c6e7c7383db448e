/*
 * Turns fetched user info into the save request for one HCG record and runs as the flatMap step
 * after the user-info call. It holds the form values captured when save was tapped. Its apply
 * method chooses between editing an existing record and creating a new one. The Observable it
 * returns emits the server's JSON response.
 */
package com.evnotra.tfyy.ui.hcgtrend;

import com.evnotra.tfyy.entity.HCGTrendBean;
import com.evnotra.tfyy.entity.UserInfo;
import app.api.ApiService2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import placement.StrategyFactory;

public final class HcgRecordSaveMapper implements Function {
    /**
     * May be null, and then apply takes the create path.
     */
    public final HCGTrendBean bean;
    public final String doctorAdvice;
    /**
     * A value is null when its input was blank or did not parse, and its unit is null whenever the
     * value is.
     */
    public final Float e2Value;
    public final String e2Unit;
    public final Float hcgValue;
    public final Float pValue;
    public final String pUnit;
    public final long timestamp;

    public HcgRecordSaveMapper(HCGTrendBean bean, long timestamp, Float hcgValue, Float pValue, String pUnit, Float e2Value, String e2Unit, String doctorAdvice) {
        this.bean = bean;
        this.timestamp = timestamp;
        this.hcgValue = hcgValue;
        this.pValue = pValue;
        this.pUnit = pUnit;
        this.e2Value = e2Value;
        this.e2Unit = e2Unit;
        this.doctorAdvice = doctorAdvice;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        HCGTrendBean bean = this.bean;
        long timestamp = this.timestamp;
        Float hcgValue = this.hcgValue;
        Float pValue = this.pValue;
        String pUnit = this.pUnit;
        Float e2Value = this.e2Value;
        String e2Unit = this.e2Unit;
        String doctorAdvice = this.doctorAdvice;
        UserInfo userInfo = (UserInfo) obj;
        StrategyFactory.checkParameterNotNull(doctorAdvice, "$doctorAdvice");
        StrategyFactory.checkParameterNotNull(userInfo, "userInfo");
        Observable<com.google.gson.JsonObject> call;
        // A record with an id above 0 is edited under that id and keeps its own pregnancy date. A
        // null bean, or an id of 0, creates a new record that uses the pregnancy date from user
        // info. For example, bean id 42 sends "edit" with 42, while a new record sends "new" with
        // a null id.
        if ((bean != null ? bean.getId() : 0L) > 0L) {
            ApiService2 apiService2 = ApiService2.INSTANCE;
            Long id = bean != null ? bean.getId() : null;
            StrategyFactory.checkNotNull(id);
            call = apiService2.createService().saveHcg("edit", id.longValue(), bean.getPregnancy_date(), timestamp, hcgValue, pValue, pUnit, e2Value, e2Unit, doctorAdvice);
        } else {
            ApiService2 apiService2 = ApiService2.INSTANCE;
            call = apiService2.createService().saveHcg("new", null, userInfo.getPregnancy_date(), timestamp, hcgValue, pValue, pUnit, e2Value, e2Unit, doctorAdvice);
        }
        return call;
    }
}
