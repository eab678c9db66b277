/*
 * Holds per-language lists of AI questions plus a doctor_id, and picks the list to show for the
 * app's stored language setting. getQuestionList reads the language from HealthPrefs and turns it
 * into an index in a first switch. A second switch turns that index into one of the list getters.
 * This class and its nested AiQuestion both implement Parcelable, so instances can move between
 * Android components. The write order in writeToParcel must match the read order in the Parcel
 * constructor and readFromParcel, field for field. The class offers no setters for the lists;
 * within it they are assigned only from a Parcel.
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
 * Every list field can be null, either because it was never set or because a null list was
 * parceled, so callers of the getters, including getQuestionList, must handle null.
 */
public class AiQuestionResponse implements Parcelable {
    /**
     * Carried alongside the lists and parceled first; nothing in this class reads it beyond its
     * getter.
     */
    private String doctor_id;
    /**
     * Each per-language list is known only by its field name. getQuestionList reaches the lists
     * through its index mapping, and the parcel methods handle them in exactly this declaration
     * order.
     */
    private List<AiQuestion> da;
    private List<AiQuestion> de;
    private List<AiQuestion> en;
    private List<AiQuestion> es;
    private List<AiQuestion> fi;
    private List<AiQuestion> fr;
    private List<AiQuestion> it;
    private List<AiQuestion> ja;
    private List<AiQuestion> ko;
    private List<AiQuestion> nl;
    private List<AiQuestion> no;
    private List<AiQuestion> pl;
    private List<AiQuestion> pt;
    private List<AiQuestion> sv;
    private List<AiQuestion> ar;
    private List<AiQuestion> ms;
    private List<AiQuestion> ro;
    private List<AiQuestion> th;
    private List<AiQuestion> tr;
    private List<AiQuestion> zh_hans;
    private List<AiQuestion> zh_hant;

    public List<AiQuestion> getAr() {
        return ar;
    }

    public List<AiQuestion> getDa() {
        return da;
    }

    public List<AiQuestion> getDe() {
        return de;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public List<AiQuestion> getEn() {
        return en;
    }

    public List<AiQuestion> getEs() {
        return es;
    }

    public List<AiQuestion> getFi() {
        return fi;
    }

    public List<AiQuestion> getFr() {
        return fr;
    }

    public List<AiQuestion> getIt() {
        return it;
    }

    public List<AiQuestion> getJa() {
        return ja;
    }

    public List<AiQuestion> getKo() {
        return ko;
    }

    public List<AiQuestion> getMs() {
        return ms;
    }

    public List<AiQuestion> getNl() {
        return nl;
    }

    public List<AiQuestion> getNo() {
        return no;
    }

    public List<AiQuestion> getPl() {
        return pl;
    }

    public List<AiQuestion> getPt() {
        return pt;
    }

    // Picks the list matching the app's language, English by default.
    public List<AiQuestion> getQuestionList(){
        // The setting is read fresh from preferences on every call through the application
        // instance, so a changed language takes effect the next time the list is requested,
        // without rebuilding this object.
        String language = HealthPrefs.LanguagePrefs.getLanguage(App.getInstance());
        // TextUtils.isEmpty treats both null and "" as empty, so an unset setting skips both
        // switches.
        if(TextUtils.isEmpty(language)){
            return getEn();
        }

        // index is a code shared with the second switch: -1 means no match, and 0 to 20 each
        // select one list getter.
        int index;
        // The hashCode switch narrows the setting to at most one case, and the equals check inside
        // confirms the exact string, because different strings can share a hash code. For example,
        // a setting with hashCode 3121 that equals the decoded text gets index 14 and returns ar.
        // A setting with the same hash that does not equal it gets -1 and falls back to en.
        switch (language.hashCode()){
            // These two cases differ by one in hash code yet map to separate indexes, 19 and 20,
            // which the second switch turns into zh_hans and zh_hant.
            case -371515459:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case -371515458:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 3121:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 3197:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 3201:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 3241:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 3246:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            // Hash 3267 gives index 5 (fi) and hash 3276 gives index 4 (fr). The index numbers
            // follow the second switch, not the order of the hash cases.
            case 3267:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 3276:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 3371:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 3383:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 3428:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 3494:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 3518:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 3521:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 3580:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 3588:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 3645:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 3683:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 3700:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 3710:
                if (language.equals(StringDecoder.decode("", ""))) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            // Any setting whose hash code has no case here also ends at -1.
            default:
                index = -1;
                break;
        }

        // Maps each index to its list getter. A matched language returns its list as stored, even
        // when that list is null or empty; only an unmatched setting reaches the default. Adding a
        // language means adding a hash case, a new index and a matching case here, all kept in
        // step.
        switch (index){
            case 0:
                return getDa();
            case 1:
                return getDe();
            case 2:
                return getEn();
            case 3:
                return getEs();
            case 4:
                return getFr();
            case 5:
                return getFi();
            case 6:
                return getIt();
            case 7:
                return getJa();
            case 8:
                return getKo();
            case 9:
                return getNl();
            case 10:
                return getNo();
            case 11:
                return getPl();
            case 12:
                return getPt();
            case 13:
                return getSv();
            case 14:
                return getAr();
            case 15:
                return getMs();
            case 16:
                return getRo();
            case 17:
                return getTh();
            case 18:
                return getTr();
            case 19:
                return getZh_hans();
            case 20:
                return getZh_hant();
            default:
                return getEn();
        }
    }

    public List<AiQuestion> getRo() {
        return ro;
    }

    public List<AiQuestion> getSv() {
        return sv;
    }

    public List<AiQuestion> getTh() {
        return th;
    }

    public List<AiQuestion> getTr() {
        return tr;
    }

    public List<AiQuestion> getZh_hans() {
        return zh_hans;
    }

    public List<AiQuestion> getZh_hant() {
        return zh_hant;
    }

    /**
     * Leaves doctor_id and every list null.
     */
    public AiQuestionResponse() {
    }


    /**
     * One question entry: the question text, a prompt string and an integer sort_id, parceled in
     * that order.
     */
    public static class AiQuestion implements Parcelable {
        private String question;
        private String prompt;
        private int sort_id;

        public AiQuestion() {
        }

        public String getPrompt() {
            return prompt;
        }

        public String getQuestion() {
            return question;
        }

        public int getSort_id() {
            return sort_id;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setSort_id(int sort_id) {
            this.sort_id = sort_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing instance from a Parcel in the same order as writeToParcel. Reading
         * in any other order would shift the strings into the wrong fields and misread the int.
         */
        public void readFromParcel(Parcel source) {
            this.question = source.readString();
            this.prompt = source.readString();
            this.sort_id = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeString(this.prompt);
            dest.writeInt(this.sort_id);
        }

        /**
         * Used by CREATOR; reads in the same order as readFromParcel.
         */
        protected AiQuestion(Parcel in) {
            this.question = in.readString();
            this.prompt = in.readString();
            this.sort_id = in.readInt();
        }

        /**
         * Android looks up this static CREATOR to rebuild AiQuestion objects, and the outer class
         * passes it to createTypedArrayList for each language list.
         */
        public static final Parcelable.Creator<AiQuestion> CREATOR = new Parcelable.Creator<AiQuestion>() {
            @Override
            public AiQuestion createFromParcel(Parcel source) {
                return new AiQuestion(source);
            }

            @Override
            public AiQuestion[] newArray(int size) {
                return new AiQuestion[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads doctor_id, then the 21 lists in declaration order, matching writeToParcel.
     * createTypedArrayList returns null where writeTypedList was given null, so a missing list
     * comes back from a round trip as null, not as an empty list.
     */
    public void readFromParcel(Parcel source) {
        this.doctor_id = source.readString();
        this.da = source.createTypedArrayList(AiQuestion.CREATOR);
        this.de = source.createTypedArrayList(AiQuestion.CREATOR);
        this.en = source.createTypedArrayList(AiQuestion.CREATOR);
        this.es = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = source.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.it = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = source.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.no = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = source.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = source.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = source.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = source.createTypedArrayList(AiQuestion.CREATOR);
        this.th = source.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = source.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = source.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Writes doctor_id, then each list through writeTypedList, which writes a length and then each
     * AiQuestion through its own writeToParcel. Adding or reordering a field here needs the same
     * change in readFromParcel and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.doctor_id);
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
     * Follows the same read sequence as readFromParcel; CREATOR uses it to build a new instance.
     */
    protected AiQuestionResponse(Parcel in) {
        this.doctor_id = in.readString();
        this.da = in.createTypedArrayList(AiQuestion.CREATOR);
        this.de = in.createTypedArrayList(AiQuestion.CREATOR);
        this.en = in.createTypedArrayList(AiQuestion.CREATOR);
        this.es = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fi = in.createTypedArrayList(AiQuestion.CREATOR);
        this.fr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.it = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ja = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ko = in.createTypedArrayList(AiQuestion.CREATOR);
        this.nl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.no = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pl = in.createTypedArrayList(AiQuestion.CREATOR);
        this.pt = in.createTypedArrayList(AiQuestion.CREATOR);
        this.sv = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ar = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ms = in.createTypedArrayList(AiQuestion.CREATOR);
        this.ro = in.createTypedArrayList(AiQuestion.CREATOR);
        this.th = in.createTypedArrayList(AiQuestion.CREATOR);
        this.tr = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hans = in.createTypedArrayList(AiQuestion.CREATOR);
        this.zh_hant = in.createTypedArrayList(AiQuestion.CREATOR);
    }

    /**
     * Android looks up this CREATOR to unparcel AiQuestionResponse instances, for example from an
     * Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<AiQuestionResponse> CREATOR = new Parcelable.Creator<AiQuestionResponse>() {
        @Override
        public AiQuestionResponse createFromParcel(Parcel source) {
            return new AiQuestionResponse(source);
        }

        @Override
        public AiQuestionResponse[] newArray(int size) {
            return new AiQuestionResponse[size];
        }
    };
}
