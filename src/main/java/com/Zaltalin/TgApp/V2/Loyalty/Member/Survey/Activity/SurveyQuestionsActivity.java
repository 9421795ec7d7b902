package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

import java.util.ArrayList;

/**
 * The questions of a survey, after the member has chosen how the experience was (1 to 5); the
 * flag tells whether that choice was a negative one.
 */
public class SurveyQuestionsActivity extends TgBaseActivity {

    public static final String ID_EXPERIENCE_CHOICE_EXTRA = "id_experience_choice";
    public static final String NEGATIVE_QUESTIONS_FLAG_EXTRA = "negative_questions_flag";
    public static final String QUESTIONS_EXTRA = "questions";

    public static void start(Context context, int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        Intent starter = new Intent(context, SurveyQuestionsActivity.class);
        starter.putExtra(ID_EXPERIENCE_CHOICE_EXTRA, idExperienceChoice);
        starter.putExtra(NEGATIVE_QUESTIONS_FLAG_EXTRA, negativeQuestionsFlag);
        starter.putExtra(QUESTIONS_EXTRA, questions);
        context.startActivity(starter);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_questions);
        LinearLayout container = findViewById(R.id.container_questions);
        ArrayList<SurveyQuestion> questions = (ArrayList<SurveyQuestion>) getIntent().getSerializableExtra(QUESTIONS_EXTRA);
        for (SurveyQuestion question : questions) {
            TextView tv_question = new TextView(this);
            tv_question.setText(question.text);
            container.addView(tv_question);
        }
    }
}
