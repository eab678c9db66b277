/*
 * Holds AI doctor entries grouped into one list per language and picks the list that matches the
 * app's saved language. The outer class and its nested AiDoctor entry type both implement
 * Android's Parcelable so they can be passed between components. Writing and reading a parcel must
 * visit the fields in the same fixed order, because parcels have no field names. getDoctorList
 * reads the language preference on every call and returns one of the lists, or null when that list
 * was never filled.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.HealthPrefs;

import java.util.List;

/**
 * Container for 21 per-language lists of AiDoctor, exposed only through getters, so they are
 * filled by the constructors or readFromParcel. Any list may be null when its data never arrived.
 */
public class AiDoctorResponse implements Parcelable {
    private List<AiDoctor> da;
    private List<AiDoctor> de;
    private List<AiDoctor> en;
    private List<AiDoctor> es;
    private List<AiDoctor> fi;
    private List<AiDoctor> fr;
    private List<AiDoctor> it;
    private List<AiDoctor> ja;
    private List<AiDoctor> ko;
    private List<AiDoctor> nl;
    private List<AiDoctor> no;
    private List<AiDoctor> pl;
    private List<AiDoctor> pt;
    private List<AiDoctor> sv;
    private List<AiDoctor> ar;
    private List<AiDoctor> ms;
    private List<AiDoctor> ro;
    private List<AiDoctor> th;
    private List<AiDoctor> tr;
    private List<AiDoctor> zh_hans;
    private List<AiDoctor> zh_hant;

    public List<AiDoctor> getZh_hans() {
        return zh_hans;
    }

    public List<AiDoctor> getZh_hant() {
        return zh_hant;
    }

    public List<AiDoctor> getDa() {
        return da;
    }

    public List<AiDoctor> getDe() {
        return de;
    }

    public List<AiDoctor> getEn() {
        return en;
    }

    public List<AiDoctor> getEs() {
        return es;
    }

    public List<AiDoctor> getFi() {
        return fi;
    }

    public List<AiDoctor> getFr() {
        return fr;
    }

    public List<AiDoctor> getIt() {
        return it;
    }

    public List<AiDoctor> getJa() {
        return ja;
    }

    public List<AiDoctor> getKo() {
        return ko;
    }

    public List<AiDoctor> getNl() {
        return nl;
    }

    public List<AiDoctor> getNo() {
        return no;
    }

    public List<AiDoctor> getPl() {
        return pl;
    }

    public List<AiDoctor> getPt() {
        return pt;
    }

    public List<AiDoctor> getSv() {
        return sv;
    }

    public List<AiDoctor> getAr() {
        return ar;
    }

    public List<AiDoctor> getMs() {
        return ms;
    }

    public List<AiDoctor> getRo() {
        return ro;
    }

    public List<AiDoctor> getTh() {
        return th;
    }

    public List<AiDoctor> getTr() {
        return tr;
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and nested parcelables, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One doctor entry with an id, a display name, a prompt, an intro text, a greeting and a sort
     * number. Unlike the outer class, it has setters, so entries can be built or changed by hand.
     */
    public static class AiDoctor implements Parcelable {
        /**
         * Decoded once when the class loads and shared by every instance; isDefaultDoctor compares
         * un_id against it.
         */
        private static final String DEFAULT_DOCTOR_ID = StringDecoder.decode("", "");  //展示的默认的ai医生
        private String un_id;
        private String doctor_name;
        private String prompt;
        private String introduce;
        private String greeting;
        /**
         * A primitive int, so it is 0 when never set or absent from the source. Nothing in this
         * class orders entries by it.
         */
        private int sort_id;

        public String getUn_id() {
            return un_id;
        }

        public void setUn_id(String un_id) {
            this.un_id = un_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getGreeting() {
            return greeting;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Calls equals on the constant rather than on un_id, so a null un_id does not throw here.
         */
        public boolean isDefaultDoctor() {
            return DEFAULT_DOCTOR_ID.equals(un_id);
        }

        /**
         * Writes five strings and then one int. readFromParcel and the Parcel constructor read
         * them back in exactly this order; reordering either side shifts every later value into
         * the wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.un_id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.prompt);
            dest.writeString(this.introduce);
            dest.writeString(this.greeting);
            dest.writeInt(this.sort_id);
        }

        /**
         * Refills an existing instance from a parcel and overwrites all six fields. It must keep
         * the same sequence as writeToParcel and the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.un_id = source.readString();
            this.doctor_name = source.readString();
            this.prompt = source.readString();
            this.introduce = source.readString();
            this.greeting = source.readString();
            this.sort_id = source.readInt();
        }

        public AiDoctor() {
        }

        /**
         * Used by CREATOR to rebuild an entry. It mirrors readFromParcel step for step, so a
         * change to the field order has to be made in all three places.
         */
        protected AiDoctor(Parcel in) {
            this.un_id = in.readString();
            this.doctor_name = in.readString();
            this.prompt = in.readString();
            this.introduce = in.readString();
            this.greeting = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * Android looks up this static field to recreate entries. The outer class passes it to
         * createTypedArrayList to rebuild each list.
         */
        public static final Creator<AiDoctor> CREATOR = new Creator<AiDoctor>() {
            @Override
            public AiDoctor createFromParcel(Parcel source) {
                return new AiDoctor(source);
            }

            @Override
            public AiDoctor[] newArray(int size) {
                return new AiDoctor[size];
            }
        };
    }

    /**
     * Writes the 21 lists in a fixed order, and the readers below consume them in the same order.
     * A null list is written as a marker that reads back as null, and an empty list reads back as
     * empty. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.da);
        dest.writeTypedList(this.de);
        dest.writeTypedList(this.en);
        dest.writeTypedList(this.es);
        dest.writeTypedList(this.fi);
        dest.writeTypedList(this.fr);
        dest.writeTypedList(this.it);
        dest.writeTypedList(this.ja);
        dest.writeTypedList(this.ko);
        dest.writeTypedList(this.nl);
        dest.writeTypedList(this.no);
        dest.writeTypedList(this.pl);
        dest.writeTypedList(this.pt);
        dest.writeTypedList(this.sv);
        dest.writeTypedList(this.ar);
        dest.writeTypedList(this.ms);
        dest.writeTypedList(this.ro);
        dest.writeTypedList(this.th);
        dest.writeTypedList(this.tr);
        dest.writeTypedList(this.zh_hans);
        dest.writeTypedList(this.zh_hant);
    }

    /**
     * Overwrites every list on this instance from the parcel, in the same order as writeToParcel.
     * Each result is a new ArrayList, or null where null was written.
     */
    public void readFromParcel(Parcel source) {
        this.da = source.createTypedArrayList(AiDoctor.CREATOR);
        this.de = source.createTypedArrayList(AiDoctor.CREATOR);
        this.en = source.createTypedArrayList(AiDoctor.CREATOR);
        this.es = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = source.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.it = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = source.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.no = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = source.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = source.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = source.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = source.createTypedArrayList(AiDoctor.CREATOR);
        this.th = source.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiDoctor.CREATOR);
    }

    public AiDoctorResponse() {
    }

    /**
     * Used by CREATOR. It repeats readFromParcel's order so a parcel written by writeToParcel
     * rebuilds the same 21 lists.
     */
    protected AiDoctorResponse(Parcel in) {
        this.da = in.createTypedArrayList(AiDoctor.CREATOR);
        this.de = in.createTypedArrayList(AiDoctor.CREATOR);
        this.en = in.createTypedArrayList(AiDoctor.CREATOR);
        this.es = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fi = in.createTypedArrayList(AiDoctor.CREATOR);
        this.fr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.it = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ja = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ko = in.createTypedArrayList(AiDoctor.CREATOR);
        this.nl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.no = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pl = in.createTypedArrayList(AiDoctor.CREATOR);
        this.pt = in.createTypedArrayList(AiDoctor.CREATOR);
        this.sv = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ar = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ms = in.createTypedArrayList(AiDoctor.CREATOR);
        this.ro = in.createTypedArrayList(AiDoctor.CREATOR);
        this.th = in.createTypedArrayList(AiDoctor.CREATOR);
        this.tr = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiDoctor.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiDoctor.CREATOR);
    }

    /**
     * Entry point Android uses to turn a parcel back into an AiDoctorResponse, or to size an array
     * of them.
     */
    public static final Creator<AiDoctorResponse> CREATOR = new Creator<AiDoctorResponse>() {
        @Override
        public AiDoctorResponse createFromParcel(Parcel source) {
            return new AiDoctorResponse(source);
        }

        @Override
        public AiDoctorResponse[] newArray(int size) {
            return new AiDoctorResponse[size];
        }
    };

    // Picks the list for the app's language; falls back to English when unset or unknown.
    public List<AiDoctor> getDoctorList() {
        // Reads the preference on every call instead of caching it, so a language change applies
        // the next time this runs.
        String la = HealthPrefs.LanguagePrefs.getLanguage(App.getInstance());
        // TextUtils.isEmpty is true for both null and "", so a missing preference never reaches
        // the comparisons below.
        if (TextUtils.isEmpty(la)) {
            return getEn();
        }
        // Each branch decodes a code and compares it with the stored value; decoding repeats for
        // every comparison until one matches. The first match wins, so a value matching no code
        // runs through all 21 comparisons before reaching the final else. The returned list can be
        // null if that language's list was never filled, so callers must check.
        if (la.equals(StringDecoder.decode("", ""))) {
            return getDa();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getDe();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getEn();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getEs();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getFi();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getFr();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getIt();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getJa();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getKo();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getNl();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getNo();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getPl();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getPt();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getSv();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getAr();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getMs();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getRo();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getTh();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getTr();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getZh_hans();
        } else if (la.equals(StringDecoder.decode("", ""))) {
            return getZh_hant();
        } else {
            // Reached when the saved value matched none of the codes above. It returns the same
            // list as the empty-preference case, which may itself be null.
            return getEn();
        }
    }
}
