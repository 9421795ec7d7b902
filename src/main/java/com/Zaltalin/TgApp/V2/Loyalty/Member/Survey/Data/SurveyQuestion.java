package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.io.Serializable;

/**
 * One question of a survey. Serializable, so that a list of them travels in an Intent.
 */
public class SurveyQuestion implements Serializable {

    public String text;

    public SurveyQuestion(String text) {
        this.text = text;
    }
}
