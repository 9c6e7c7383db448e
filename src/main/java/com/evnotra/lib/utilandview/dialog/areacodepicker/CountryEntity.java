/*
 * Holds one country's dialing code with its name in three languages, and picks one of them as the
 * display and index name. setLanguage copies the cn, tc or en text into name. getName and
 * getFieldIndexBy both read name and fall back to cn when it is null or empty.
 */
package com.evnotra.lib.utilandview.dialog.areacodepicker;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class CountryEntity implements IndexableEntity, Serializable {

    public static final int LANGUAGE_CN = 0;
    public static final int LANGUAGE_TC = 1;
    public static final int LANGUAGE_EN = 2;

    private String code;
    private String name;
    private String pinyin;
    private String cn;
    private String tc;
    private String en;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Copies the value the language field holds at the time of the call, so cn, tc and en must
     * already be filled in. An unknown code behaves like LANGUAGE_CN. If the chosen field is null,
     * for example LANGUAGE_EN with en unset, name becomes null and getName returns cn.
     */
    public void setLanguage(int language) {
        switch (language) {
            case LANGUAGE_CN:
                name = cn;
                break;
            case LANGUAGE_TC:
                name = tc;
                break;
            case LANGUAGE_EN:
                name = en;
                break;
            default:
                name = cn;
                break;
        }
    }

    @Override
    public void setFieldIndexBy(String s) {
        name = s;
    }

    @Override
    public void setFieldPinyinIndexBy(String s) {
        pinyin = s;
    }

    @Override
    public String getFieldIndexBy() {
        if (name != null && !name.isEmpty()) {
            return name;
        } else {
            return cn;
        }
    }

    public String getName() {
        if (name != null && !name.isEmpty()) {
            return name;
        } else {
            return cn;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

}
