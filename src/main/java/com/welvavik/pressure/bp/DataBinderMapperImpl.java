/*
 * Maps this module's data-bound layout resources to the binding classes that wrap them, so the
 * data binding runtime can get a binding for an inflated view. A static table turns each R.layout
 * resource id into a dense local id from 1 to 87. getDataBinder looks that id up, insists on a tag
 * on the root view, and hands off to one of two switch helpers split at 50 ids, where the tag is
 * checked and the matching binding is constructed. Two nested tables are filled only on first use
 * and answer the reverse questions: getLayoutId turns a tag string into a resource id, and
 * convertBrIdToString turns a variable id from 0 to 6 into its name. collectDependencies hands the
 * runtime two more mappers, whose layouts are resolved outside this class.
 */
package com.welvavik.pressure.bp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityStepBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCommonBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogInputBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSaveEditingBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideV2BindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemLanguageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.TsMeasureTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TsViewTextBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the runtime can ask it for bindings, layout ids and
 * variable names. The class declares no instance fields, and every table it reads is static and
 * written only inside static initializers. Any number of instances therefore share the same
 * lookups and carry no state of their own, and after class initialization the tables are only
 * read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0 can mean "not one of this module's layouts". SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder tests for a value above 0. The value
   * also picks the helper: ids 1 to 50 are built by getDataBinderFirstGroup and ids 51 to 100 by
   * getDataBinderSecondGroup.
   */
  private static final int LAYOUT_ACTIVITYBILLING = 1;

  /**
   * The ids follow the alphabetical order of the layout resource names. Keeping that order for a
   * new layout means renumbering every later constant. Renumbering is harmless as long as each
   * constant keeps its put and its case label, because the lookup table and both switches refer to
   * the constant's name, never to the literal number.
   */
  private static final int LAYOUT_ACTIVITYBLOODPRESSURERESULT = 2;

  private static final int LAYOUT_ACTIVITYBLOODSUGARRESULT = 3;

  private static final int LAYOUT_ACTIVITYCOMMONTESTCHECKUP = 4;

  private static final int LAYOUT_ACTIVITYCOMMONTESTRESULT = 5;

  private static final int LAYOUT_ACTIVITYHEARTRATERESULT = 6;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 7;

  private static final int LAYOUT_ACTIVITYMEASURERESULT = 8;

  private static final int LAYOUT_ACTIVITYSCANMAIN = 9;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 10;

  private static final int LAYOUT_ACTIVITYSOUNDDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSTEP = 12;

  private static final int LAYOUT_ACTIVITYTESTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYWEIGHTBMIRESULT = 14;

  private static final int LAYOUT_CHATINGREGENERATELAYOUT = 15;

  private static final int LAYOUT_CHATINGWAITLAYOUT = 16;

  private static final int LAYOUT_DIALOGBODYHEIGHTPICKER = 17;

  private static final int LAYOUT_DIALOGBODYWEIGHTPICKER = 18;

  private static final int LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER = 19;

  private static final int LAYOUT_DIALOGBOTTOMSETAGE = 20;

  private static final int LAYOUT_DIALOGBOTTOMSETNAME = 21;

  private static final int LAYOUT_DIALOGBSSTATEPICKER = 22;

  private static final int LAYOUT_DIALOGCAMERAPERMISSIONPICKER = 23;

  private static final int LAYOUT_DIALOGCOMMON = 24;

  private static final int LAYOUT_DIALOGEDITTARGETRANGE = 25;

  private static final int LAYOUT_DIALOGINPUT = 26;

  private static final int LAYOUT_DIALOGNOTICEPERMISSION = 27;

  private static final int LAYOUT_DIALOGSAVEEDITING = 28;

  private static final int LAYOUT_DIALOGSETALARM = 29;

  private static final int LAYOUT_DIALOGTIMEPICKER = 30;

  private static final int LAYOUT_DIALOGTYPEPICKER = 31;

  private static final int LAYOUT_DIALOGWATERPICKER = 32;

  /**
   * Local id 33 still falls in the first group, because (33 - 1) / 50 = 0. Every constant from 1
   * to 50 must have its case in getDataBinderFirstGroup for that reason, whatever kind of layout
   * it names.
   */
  private static final int LAYOUT_FRAGMENTBILLING = 33;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREDETAIL = 34;

  private static final int LAYOUT_FRAGMENTBLOODSUGARDETAIL = 35;

  private static final int LAYOUT_FRAGMENTDIALOGADLOADING = 36;

  private static final int LAYOUT_FRAGMENTDIALOGGETMORECREDIT = 37;

  private static final int LAYOUT_FRAGMENTDIALOGSIGNIN = 38;

  private static final int LAYOUT_FRAGMENTEDITTARGETRANGE = 39;

  private static final int LAYOUT_FRAGMENTHEARTRATEDETAIL = 40;

  private static final int LAYOUT_FRAGMENTINFODETAILITEM = 41;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 42;

  private static final int LAYOUT_FRAGMENTMEASUREGUIDEV2 = 43;

  private static final int LAYOUT_FRAGMENTREMINDER = 44;

  private static final int LAYOUT_FRAGMENTWATERDETAIL = 45;

  private static final int LAYOUT_FRAGMENTWEIGHTBMIDETAIL = 46;

  private static final int LAYOUT_ITEMAICHARACTER = 47;

  private static final int LAYOUT_ITEMAICHARACTERLIST = 48;

  private static final int LAYOUT_ITEMBOTTOMSELECT = 49;

  /**
   * The last id of the first group: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * getDataBinderFirstGroup, where its case closes that switch. Moving this constant to 51 or
   * above without also moving its case would leave it with no matching case in the helper that
   * receives it. getDataBinder would then return null for it.
   */
  private static final int LAYOUT_ITEMCHATMAINLIST = 50;

  /**
   * The first id of the second group: (51 - 1) / 50 = 1, so this id and every later one up to 87
   * go to getDataBinderSecondGroup. Moving a layout across this boundary means moving its case
   * between the two switches as well.
   */
  private static final int LAYOUT_ITEMCHOOSEAITASK = 51;

  private static final int LAYOUT_ITEMCHOOSEAITASKLIST = 52;

  private static final int LAYOUT_ITEMCOMMONTESTSCORERANGE = 53;

  private static final int LAYOUT_ITEMDIALOGSELECT = 54;

  private static final int LAYOUT_ITEMHEALTHHORIZONVIEW = 55;

  private static final int LAYOUT_ITEMHEALTHTESTANSWER = 56;

  private static final int LAYOUT_ITEMHEALTHTIPVIEW = 57;

  private static final int LAYOUT_ITEMHEALTHVIEW = 58;

  private static final int LAYOUT_ITEMHISTORYBMI = 59;

  private static final int LAYOUT_ITEMHISTORYBP = 60;

  private static final int LAYOUT_ITEMHISTORYBS = 61;

  private static final int LAYOUT_ITEMHISTORYHR = 62;

  private static final int LAYOUT_ITEMHISTORYMEASURE = 63;

  private static final int LAYOUT_ITEMHISTORYQRSCAN = 64;

  private static final int LAYOUT_ITEMHISTORYWATER = 65;

  private static final int LAYOUT_ITEMINSIGHT = 66;

  private static final int LAYOUT_ITEMINSIGHTCATEGORY = 67;

  private static final int LAYOUT_ITEMINSIGHTSRECOMMEND = 68;

  private static final int LAYOUT_ITEMKNOWLEDGEDETAIL = 69;

  private static final int LAYOUT_ITEMLANGUAGE = 70;

  private static final int LAYOUT_ITEMMESSAGERECEIVE = 71;

  private static final int LAYOUT_ITEMMESSAGESEND = 72;

  private static final int LAYOUT_ITEMRECIPEHORVIEW = 73;

  private static final int LAYOUT_ITEMRECIPEVIEW = 74;

  private static final int LAYOUT_ITEMRESULTADVICE = 75;

  private static final int LAYOUT_ITEMSOUNDHORVIEW = 76;

  private static final int LAYOUT_ITEMSOUNDVIEW = 77;

  private static final int LAYOUT_ITEMTESTHORIVIEW = 78;

  private static final int LAYOUT_ITEMTESTVIEW = 79;

  private static final int LAYOUT_ITEMVIEWALARM = 80;

  private static final int LAYOUT_TSMEASURETIPVIEW = 81;

  private static final int LAYOUT_TSVIEWTEXT = 82;

  private static final int LAYOUT_VIEWDATETIMEPICKER = 83;

  private static final int LAYOUT_VIEWNOTEEMPTY = 84;

  private static final int LAYOUT_VIEWNOTEITEM = 85;

  private static final int LAYOUT_VIEWNOTEITEMRESULT = 86;

  /**
   * The highest local id, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys. A new layout numbered 88 to 100 would still land in the second
   * group. An id of 101 or more would give a group index of 2, which getDataBinder does not
   * dispatch, so it would return null.
   */
  private static final int LAYOUT_VIEWNOTEITEMSMALL = 87;

  /**
   * Keyed by the R.layout resource id that the runtime passes in and valued by the local id above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the puts
   * below does not matter. The initial capacity of 87 matches the number of puts, so filling it
   * needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once, when the class is initialized, so the table is complete before either
    // getDataBinder overload can read it. A second put with the same resource id would replace the
    // earlier local id instead of adding a new entry. Each resource id therefore maps to exactly
    // one local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_blood_pressure_result, LAYOUT_ACTIVITYBLOODPRESSURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_blood_sugar_result, LAYOUT_ACTIVITYBLOODSUGARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_common_test_checkup, LAYOUT_ACTIVITYCOMMONTESTCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_common_test_result, LAYOUT_ACTIVITYCOMMONTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_heart_rate_result, LAYOUT_ACTIVITYHEARTRATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_measure_result, LAYOUT_ACTIVITYMEASURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_scan_main, LAYOUT_ACTIVITYSCANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_sound_detail, LAYOUT_ACTIVITYSOUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_step, LAYOUT_ACTIVITYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_test_detail, LAYOUT_ACTIVITYTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.activity_weight_bmi_result, LAYOUT_ACTIVITYWEIGHTBMIRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.chating_regenerate_layout, LAYOUT_CHATINGREGENERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.chating_wait_layout, LAYOUT_CHATINGWAITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_body_height_picker, LAYOUT_DIALOGBODYHEIGHTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_body_weight_picker, LAYOUT_DIALOGBODYWEIGHTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_bottom_select_prompt_character, LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_bottom_set_age, LAYOUT_DIALOGBOTTOMSETAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_bottom_set_name, LAYOUT_DIALOGBOTTOMSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_bs_state_picker, LAYOUT_DIALOGBSSTATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_camera_permission_picker, LAYOUT_DIALOGCAMERAPERMISSIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_edit_target_range, LAYOUT_DIALOGEDITTARGETRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_notice_permission, LAYOUT_DIALOGNOTICEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_save_editing, LAYOUT_DIALOGSAVEEDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_set_alarm, LAYOUT_DIALOGSETALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_type_picker, LAYOUT_DIALOGTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.dialog_water_picker, LAYOUT_DIALOGWATERPICKER);
    // The same pairing as every other put: the app's resource id on the left and this class's
    // local id, here 33, on the right. A trace for this layout: get returns 33, (33 - 1) / 50 = 0,
    // and the first helper's case for LAYOUT_FRAGMENTBILLING builds the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_blood_pressure_detail, LAYOUT_FRAGMENTBLOODPRESSUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_blood_sugar_detail, LAYOUT_FRAGMENTBLOODSUGARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_dialog_ad_loading, LAYOUT_FRAGMENTDIALOGADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_dialog_get_more_credit, LAYOUT_FRAGMENTDIALOGGETMORECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_dialog_sign_in, LAYOUT_FRAGMENTDIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_edit_target_range, LAYOUT_FRAGMENTEDITTARGETRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_heart_rate_detail, LAYOUT_FRAGMENTHEARTRATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_info_detail_item, LAYOUT_FRAGMENTINFODETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_measure_guide_v2, LAYOUT_FRAGMENTMEASUREGUIDEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_water_detail, LAYOUT_FRAGMENTWATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.fragment_weight_bmi_detail, LAYOUT_FRAGMENTWEIGHTBMIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_ai_character, LAYOUT_ITEMAICHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_ai_character_list, LAYOUT_ITEMAICHARACTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_bottom_select, LAYOUT_ITEMBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_chat_main_list, LAYOUT_ITEMCHATMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_choose_ai_task, LAYOUT_ITEMCHOOSEAITASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_choose_aitask_list, LAYOUT_ITEMCHOOSEAITASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_common_test_score_range, LAYOUT_ITEMCOMMONTESTSCORERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_dialog_select, LAYOUT_ITEMDIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_health_horizon_view, LAYOUT_ITEMHEALTHHORIZONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_health_test_answer, LAYOUT_ITEMHEALTHTESTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_health_tip_view, LAYOUT_ITEMHEALTHTIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_health_view, LAYOUT_ITEMHEALTHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_history_bmi, LAYOUT_ITEMHISTORYBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_history_bp, LAYOUT_ITEMHISTORYBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_history_bs, LAYOUT_ITEMHISTORYBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_history_hr, LAYOUT_ITEMHISTORYHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_history_measure, LAYOUT_ITEMHISTORYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_history_qr_scan, LAYOUT_ITEMHISTORYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_history_water, LAYOUT_ITEMHISTORYWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_insight, LAYOUT_ITEMINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_insight_category, LAYOUT_ITEMINSIGHTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend, LAYOUT_ITEMINSIGHTSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_knowledge_detail, LAYOUT_ITEMKNOWLEDGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_message_receive, LAYOUT_ITEMMESSAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_message_send, LAYOUT_ITEMMESSAGESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_recipe_hor_view, LAYOUT_ITEMRECIPEHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_recipe_view, LAYOUT_ITEMRECIPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_result_advice, LAYOUT_ITEMRESULTADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_sound_hor_view, LAYOUT_ITEMSOUNDHORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_sound_view, LAYOUT_ITEMSOUNDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_test_hori_view, LAYOUT_ITEMTESTHORIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_test_view, LAYOUT_ITEMTESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.item_view_alarm, LAYOUT_ITEMVIEWALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.ts_measure_tip_view, LAYOUT_TSMEASURETIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.ts_view_text, LAYOUT_TSVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.view_date_time_picker, LAYOUT_VIEWDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.view_note_empty, LAYOUT_VIEWNOTEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.view_note_item, LAYOUT_VIEWNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.view_note_item_result, LAYOUT_VIEWNOTEITEMRESULT);
    // The last of 87 puts, one per constant above. A constant without a put here could never be
    // reached, because getDataBinder only dispatches local ids that it finds in this table. Adding
    // a layout therefore takes a constant, a put here, a case in the right helper and an entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bloodpressure.health.healthtracker.R.layout.view_note_item_small, LAYOUT_VIEWNOTEITEMSMALL);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id. The id is
   * translated to a local id, the root view must carry a tag, and the local id chooses one of the
   * two helpers, which either build the binding or throw. The result is null when the resource id
   * is not in the table, or when the group index is neither 0 nor 1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id, for example activity_billing's id gives 1 and
    // view_note_item_small's gives 87. Any resource id that was never put in the table gives 0,
    // the SparseIntArray default, which the next check treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping unknown ids here means the tag is read, and the null-tag exception raised, only for
    // layouts this mapper recognizes. A view from any other layout gets a plain null return, even
    // when it has no tag.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The helpers compare it with String.equals, so a tag that
      // is not a String never matches and ends in IllegalArgumentException rather than in a
      // binding.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException before any helper runs. A recognized layout whose
      // root view has no tag, or whose tag has been cleared, therefore fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      // Layouts are handled in groups of 50 per helper method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Integer division sends 1 to 50 to group 0 and 51 to 100 to group 1. For example,
      // activity_billing (1) gives (1 - 1) / 50 = 0, item_chat_main_list (50) gives 49 / 50 = 0,
      // item_choose_ai_task (51) gives 50 / 50 = 1 and view_note_item_small (87) gives 86 / 50 =
      // 1.
      if (groupIndex == 0) {
        // The helper's result is returned directly. For an id from 1 to 50 that is either a new
        // binding or an exception, because each such id has a case that ends in return or throw.
        return getDataBinderFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 87 arrive here. No current id yields a group index of 2 or more, and such an
      // index would skip both branches.
      if (groupIndex == 1) {
        return getDataBinderSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids, where localizedLayoutId was 0, and for any group index
    // other than 0 or 1. A recognized id from 1 to 87 never gets this far, since its helper either
    // returns a binding or throws.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case first compares the root tag with the
   * expected tag string for its layout, then creates a new binding over the view. If the tag
   * differs, it throws IllegalArgumentException with the tag actually found. getDataBinder is the
   * only caller shown and has already ruled out a null tag, so tag is never null here.
   */
  private final ViewDataBinding getDataBinderFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Every case below ends in return or throw. No case falls through into the next, and for ids
      // 1 to 50 the trailing null return is never reached.
      switch(localizedLayoutId) {
        // Local id 1, the first case of the group. Each call constructs a new binding instance, so
        // asking twice for the same view gives two separate binding objects rather than a cached
        // one.
        case  LAYOUT_ACTIVITYBILLING: {
          // The expected string is the receiver of equals and the tag is the argument. That order
          // works for any tag type: an Integer or other non-String tag simply compares unequal
          // instead of causing a ClassCastException.
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          // String concatenation appends the tag through its toString, so the message names the
          // tag that was found. Because getDataBinder has already excluded null, the appended text
          // is never the word null.
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYBLOODPRESSURERESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityBloodPressureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYBLOODSUGARRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityBloodSugarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONTESTCHECKUP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityCommonTestCheckupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONTESTRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityCommonTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYHEARTRATERESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityHeartRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYINFODETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYMEASURERESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityMeasureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSCANMAIN: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityScanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivitySoundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSTEP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYTESTDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTBMIRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityWeightBmiResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CHATINGREGENERATELAYOUT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ChatingRegenerateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CHATINGWAITLAYOUT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ChatingWaitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local id 17. The same check-then-construct shape applies as in every case, so a tag
        // belonging to a different layout's root reaches the throw below even though this layout's
        // resource id was passed.
        case  LAYOUT_DIALOGBODYHEIGHTPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBodyHeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBODYWEIGHTPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBodyWeightPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBottomSelectPromptCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSETAGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBottomSetAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSETNAME: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBottomSetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGBSSTATEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogBsStatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGCAMERAPERMISSIONPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogCameraPermissionPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGEDITTARGETRANGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGNOTICEPERMISSION: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogNoticePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGSAVEEDITING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogSaveEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGSETALARM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogSetAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGTYPEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGWATERPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new DialogWaterPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local id 33, the case that the put for fragment_billing leads to. The trace for that
        // layout ends here whenever the root tag matches, and in the exception below whenever it
        // does not.
        case  LAYOUT_FRAGMENTBILLING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentBloodPressureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGARDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentBloodSugarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADLOADING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDialogAdLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGETMORECREDIT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDialogGetMoreCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSIGNIN: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentDialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTEDITTARGETRANGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentEditTargetRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATEDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentHeartRateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTINFODETAILITEM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentInfoDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESETTING: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREGUIDEV2: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentMeasureGuideV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTWATERDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentWaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTWEIGHTBMIDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new FragmentWeightBmiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMAICHARACTER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemAiCharacterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMAICHARACTERLIST: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemAiCharacterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ITEMBOTTOMSELECT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local id 50, the last one with a group index of 0. Its case must stay in this switch,
        // since getDataBinder never passes 50 to the second helper.
        case  LAYOUT_ITEMCHATMAINLIST: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemChatMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    // Only reached for an id with no case in this switch. getDataBinder does not send such ids
    // here, because every id from 1 to 50 has a case.
    return null;
  }

  /**
   * The same pattern for local ids 51 to 87, 37 cases in all. getDataBinder reaches it when
   * (localizedLayoutId - 1) / 50 equals 1, and as in the first helper the tag is already known to
   * be non-null.
   */
  private final ViewDataBinding getDataBinderSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Case labels here must be constants whose values lie from 51 to 100. A label outside that
      // range compiles but can never be chosen, since getDataBinder only passes ids from that
      // range to this method.
      switch (localizedLayoutId) {
        // Local id 51, the first case after the group boundary. Its trace: (51 - 1) / 50 = 1, so
        // getDataBinder calls this method, the switch lands here, and the tag decides between a
        // new binding and the exception below.
        case LAYOUT_ITEMCHOOSEAITASK: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemChooseAiTaskBindingImpl(component, view);
          }
          // As in the first helper, the exception message ends with the tag that was found. A
          // wrong tag is reported the same way in either group, so callers cannot tell from the
          // exception type which helper raised it.
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMCHOOSEAITASKLIST: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemChooseAitaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMCOMMONTESTSCORERANGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemCommonTestScoreRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMDIALOGSELECT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemDialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHEALTHHORIZONVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHealthHorizonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHEALTHTESTANSWER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHealthTestAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHEALTHTIPVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHealthTipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHEALTHVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHealthViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHISTORYBMI: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local id 60, mid-group. Its resource id reaches this case only through the put that
        // pairs it with LAYOUT_ITEMHISTORYBP. Removing that put would make getDataBinder return
        // null for the layout before this switch is ever entered.
        case LAYOUT_ITEMHISTORYBP: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHISTORYBS: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHISTORYHR: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHISTORYMEASURE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHISTORYQRSCAN: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMHISTORYWATER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemHistoryWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMINSIGHT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMINSIGHTCATEGORY: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemInsightCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMINSIGHTSRECOMMEND: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemInsightsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMKNOWLEDGEDETAIL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemKnowledgeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMLANGUAGE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMMESSAGERECEIVE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemMessageReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMMESSAGESEND: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemMessageSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMRECIPEHORVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemRecipeHorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMRECIPEVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemRecipeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMRESULTADVICE: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemResultAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMSOUNDHORVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemSoundHorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMSOUNDVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemSoundViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMTESTHORIVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemTestHoriViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMTESTVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemTestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_ITEMVIEWALARM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ItemViewAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_TSMEASURETIPVIEW: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new TsMeasureTipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_TSVIEWTEXT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new TsViewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_VIEWDATETIMEPICKER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewDateTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_VIEWNOTEEMPTY: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_VIEWNOTEITEM: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case LAYOUT_VIEWNOTEITEMRESULT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        // Local id 87, the last case in either helper. A new layout numbered 88 needs its case
        // after this one and its put in the static table, or getDataBinder returns null for it.
        case LAYOUT_VIEWNOTEITEMSMALL: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ViewNoteItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    // An id from 88 to 100 that was added to the lookup table without a matching case would end
    // here. getDataBinder would then return null for that layout.
    return null;
  }

  /**
   * An overload for a layout inflated into several root views rather than one. A null or empty
   * array returns null at once; otherwise only the first view's tag is checked, and only for
   * resource ids found in the static table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array cannot raise NullPointerException
    // or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view path. Unknown resource ids give 0 and skip the tag
    // check entirely, so their views are never inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are not looked at, and
      // the first element itself must be non-null for getTag to run.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a recognized layout, a null tag on the first view throws RuntimeException, matching
        // the single-view overload's handling of a missing tag.
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
    }
    // Every input that does not throw above ends with null here. In the code shown, this overload
    // constructs no binding for any layout in this module.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup. The value 0 means no
   * match, both for a null tag and for a tag missing from the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the table is touched. A null tag therefore returns 0 without triggering the
    // static initializer of InnerLayoutIdLookup and without reaching HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup and fills its 87 entries;
    // later calls only read the map. A string with no matching key gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes first because unboxing a null Integer would throw NullPointerException.
    // A missing tag becomes 0 instead, the same value used for null input.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. Ids 0 to 6 are mapped.
   * SparseArray.get returns null for any other id, negative ones included, and this method passes
   * that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static initializer; every later call is a binary
    // search over the seven sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. Each call builds a new list holding two
   * new mapper instances, and the runtime consults those mappers besides this one, so their
   * layouts are resolved by them rather than by the tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never grows during this call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library, listed first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from another package's module. Layouts resolved by it do not need a constant, put
    // or case in this class.
    result.add(new com.nice.accurate.weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is built on first use by convertBrIdToString, not when
   * this mapper is loaded. The JVM runs a class's static initializer once, even when several
   * threads make their first call at the same time.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys run from 0 to 6 without gaps, each given its own name string. A put with an existing
      // key would replace that key's name rather than add an entry.
      sKeys.put(0, StringDecoder.decode("", ""));
      sKeys.put(1, StringDecoder.decode("", ""));
      sKeys.put(2, StringDecoder.decode("", ""));
      sKeys.put(3, StringDecoder.decode("", ""));
      sKeys.put(4, StringDecoder.decode("", ""));
      sKeys.put(5, StringDecoder.decode("", ""));
      // Key 6 is the last entry. Any id above 6 falls outside the table, and convertBrIdToString
      // returns null for it.
      sKeys.put(6, StringDecoder.decode("", ""));
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, but for tag strings. Each entry maps a tag to the
   * R.layout resource id, not to the local id. That means getLayoutId hands back ids in the same
   * form that getDataBinder expects for its layoutId argument.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 87 gives HashMap a table of 128 buckets with a resize threshold of
     * 128 × 0.75 = 96. The 87 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each put pairs one tag string with one layout resource id, in the same alphabetical order
      // as the constants above. If two puts used equal keys, the later one would replace the
      // earlier, and the map would hold fewer than 87 entries.
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_billing);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_blood_pressure_result);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_blood_sugar_result);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_common_test_checkup);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_common_test_result);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_heart_rate_result);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_info_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_measure_result);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_scan_main);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_scan_result);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_sound_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_step);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_test_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.activity_weight_bmi_result);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.chating_regenerate_layout);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.chating_wait_layout);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_body_height_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_body_weight_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_bottom_select_prompt_character);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_bottom_set_age);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_bottom_set_name);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_bs_state_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_camera_permission_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_common);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_edit_target_range);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_input);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_notice_permission);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_save_editing);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_set_alarm);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_time_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_type_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.dialog_water_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_billing);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_blood_pressure_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_blood_sugar_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_dialog_ad_loading);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_dialog_get_more_credit);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_dialog_sign_in);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_edit_target_range);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_heart_rate_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_info_detail_item);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_language_setting);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_measure_guide_v2);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_reminder);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_water_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.fragment_weight_bmi_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_ai_character);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_ai_character_list);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_bottom_select);
      // Resource id of item_chat_main_list, the layout whose local id, 50, closes the first group.
      // This table ignores local ids and groups altogether, so the boundary at 50 plays no part in
      // getLayoutId.
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_chat_main_list);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_choose_ai_task);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_choose_aitask_list);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_common_test_score_range);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_dialog_select);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_health_horizon_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_health_test_answer);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_health_tip_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_health_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_history_bmi);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_history_bp);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_history_bs);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_history_hr);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_history_measure);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_history_qr_scan);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_history_water);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_insight);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_insight_category);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_insights_recommend);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_knowledge_detail);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_language);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_message_receive);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_message_send);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_recipe_hor_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_recipe_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_result_advice);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_sound_hor_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_sound_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_test_hori_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_test_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.item_view_alarm);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.ts_measure_tip_view);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.ts_view_text);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.view_date_time_picker);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.view_note_empty);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.view_note_item);
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.view_note_item_result);
      // The last of the 87 puts, paired with view_note_item_small. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP without an entry here would get 0 from getLayoutId for its tag,
      // even though getDataBinder could build its binding.
      sKeys.put(StringDecoder.decode("", ""), com.bloodpressure.health.healthtracker.R.layout.view_note_item_small);
    }
  }
}
