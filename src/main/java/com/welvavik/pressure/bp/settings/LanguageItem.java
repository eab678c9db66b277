/*
 * Mutable holder that pairs a language string with tvCountry text and an optional Integer
 * icCountry, with a getter and setter for each field.
 */
package com.welvavik.pressure.bp.settings;

public class LanguageItem {
    private Integer icCountry;

    private String tvCountry;

    private String language;

    /**
     * Leaves icCountry null, so callers of getIcCountry must handle a missing value.
     */
    public LanguageItem(String tvCountry, String language) {
        this.tvCountry = tvCountry;
        this.language = language;
    }

    public LanguageItem(Integer icCountry, String tvCountry, String language) {
        this.icCountry = icCountry;
        this.tvCountry = tvCountry;
        this.language = language;
    }

    public Integer getIcCountry() {
        return icCountry;
    }

    public void setIcCountry(Integer icCountry) {
        this.icCountry = icCountry;
    }

    public String getTvCountry() {
        return tvCountry;
    }

    public void setTvCountry(String tvCountry) {
        this.tvCountry = tvCountry;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
