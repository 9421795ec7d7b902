package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.util.ArrayList;

/**
 * The member's pending survey as the members API sends it: the texts the launcher shows and the
 * questions.
 */
public class SurveyData {

    public int id;
    public String title;
    public String date;
    public String hour;
    public String center;
    public String pointsFeedbackTitleText;
    public String pointsFeedbackValueText;
    public String unsubscribeButtonText;
    public String skipButtonText;
    public ArrayList<SurveyQuestion> questions = new ArrayList<>();
}
