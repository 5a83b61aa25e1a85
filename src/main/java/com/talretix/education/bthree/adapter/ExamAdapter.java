/*
 * Binds multiple-choice questions and handles answering inside the list. Each row shows the
 * question text and up to four options. Rows not yet done get enabled options whose click handlers
 * record the choice, set correctness, update adapter-wide right and wrong totals, notify the
 * listener and switch the row to its result view. Done rows go straight to the result view, where
 * options are disabled, the answer panel shows and the chosen option is marked. A wrong answer is
 * also saved through DataSource, with the correct option marked as well.
 */
package com.talretix.education.bthree.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.catalog.DataSource;
import com.talretix.education.bthree.entity.ExamModel;
import com.nmbipg.guphaph.ixwkerk.R;

@SuppressLint("SetTextI18n")
public class ExamAdapter extends BaseQuickAdapter<ExamModel, BaseViewHolder> {

    private OnAnswerListener answerListener;
    /**
     * When true, each option click first passes the question to DataSource.saveAnswerRecord; it is
     * set through setShowAnswer.
     */
    private boolean isViewAnswers = false;

    /**
     * Running totals across all rows for this adapter's lifetime, raised once per click and passed
     * to the listener.
     */
    private int sumRight;
    private int sumWrong;

    public ExamAdapter() {
        super(R.layout.item_exam);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamModel item) {

        TextView tvTitle = helper.getView(R.id.tv_question);
        TextView tvChoiceA = helper.getView(R.id.tv_choice_a);
        TextView tvChoiceB = helper.getView(R.id.tv_choice_b);
        TextView tvChoiceC = helper.getView(R.id.tv_choice_c);
        TextView tvChoiceD = helper.getView(R.id.tv_choice_d);
        LinearLayout ll_answer = helper.getView(R.id.ll_answer);
        TextView tvAnswer = helper.getView(R.id.tv_answer);
        TextView tvTitleAnalysis = helper.getView(R.id.tv_title_analysis);
        TextView tvSeeAnalysis = helper.getView(R.id.tv_analysis);

        // Keeps the text after the first period, so "3.Which one" becomes "Which one". With no
        // period, indexOf gives -1, so the whole title stays.
        tvTitle.setText(item.getTitle().substring(item.getTitle().indexOf(".") + 1));

        // Recycled views may carry bg_yes or bg_no from an earlier row, so all four backgrounds
        // are reset before any result state is applied.
        setOptionBackground(tvChoiceA, R.mipmap.bg_nor);
        setOptionBackground(tvChoiceB, R.mipmap.bg_nor);
        setOptionBackground(tvChoiceC, R.mipmap.bg_nor);
        setOptionBackground(tvChoiceD, R.mipmap.bg_nor);

        // String.replace removes every occurrence of the letter prefix, not just a leading one.
        // Options A and B are always shown, while C and D hide when null or empty.
        tvChoiceA.setText(item.getSelectiona().replace("A.", ""));
        tvChoiceB.setText(item.getSelectionb().replace("B.", ""));

        if (item.getSelectionc() != null && item.getSelectionc().length() > 0) {
            tvChoiceC.setVisibility(View.VISIBLE);
            tvChoiceC.setText(item.getSelectionc().replace("C.", ""));
        } else {
            tvChoiceC.setVisibility(View.GONE);
        }
        if (item.getSelectiond() != null && item.getSelectiond().length() > 0) {
            tvChoiceD.setVisibility(View.VISIBLE);
            tvChoiceD.setText(item.getSelectiond().replace("D.", ""));
        } else {
            tvChoiceD.setVisibility(View.GONE);
        }

        tvAnswer.setText("答案：" + item.getAnswer());

        bindOptions(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll_answer, item);
    }

    /**
     * Undoes showResult on a recycled view by re-enabling the options and hiding the answer panel.
     */
    private void resetOptions(TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout ll_answer) {
        tvChoiceA.setEnabled(true);
        tvChoiceB.setEnabled(true);
        tvChoiceC.setEnabled(true);
        tvChoiceD.setEnabled(true);
        ll_answer.setVisibility(View.GONE);
    }

    private void showResult(TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, LinearLayout ll_answer, ExamModel item) {
        tvChoiceA.setEnabled(false);
        tvChoiceB.setEnabled(false);
        tvChoiceC.setEnabled(false);
        tvChoiceD.setEnabled(false);
        ll_answer.setVisibility(View.VISIBLE);
        TextView select;
        // Both checks use the same mapping: A or 0 picks option A, B or 1 picks B, and C picks C.
        // Anything else falls to D, including null, since equalsIgnoreCase returns false for it.
        if ("A".equalsIgnoreCase(item.getMyAnswer()) || "0".equalsIgnoreCase(item.getMyAnswer())) {
            select = tvChoiceA;
        } else if ("B".equalsIgnoreCase(item.getMyAnswer()) || "1".equalsIgnoreCase(item.getMyAnswer())) {
            select = tvChoiceB;
        } else if ("C".equalsIgnoreCase(item.getMyAnswer())) {
            select = tvChoiceC;
        } else {
            select = tvChoiceD;
        }
        if (item.isCorrect()) {
            setOptionBackground(select, R.mipmap.bg_yes);
        } else {
            // Runs whenever a done, incorrect question is shown, both right after the click and on
            // each later rebind.
            DataSource.saveWrongQuestion(item);
            setOptionBackground(select, R.mipmap.bg_no);
            TextView selRight;
            if ("A".equalsIgnoreCase(item.getAnswer()) || "0".equalsIgnoreCase(item.getAnswer())) {
                selRight = tvChoiceA;
            } else if ("B".equalsIgnoreCase(item.getAnswer()) || "1".equalsIgnoreCase(item.getAnswer())) {
                selRight = tvChoiceB;
            } else if ("C".equalsIgnoreCase(item.getAnswer())) {
                selRight = tvChoiceC;
            } else {
                selRight = tvChoiceD;
            }
            setOptionBackground(selRight, R.mipmap.bg_yes);
        }
    }

    private void bindOptions(TextView tvChoiceA,
                             TextView tvChoiceB,
                             TextView tvChoiceC,
                             TextView tvChoiceD,
                             LinearLayout ll_answer,
                             ExamModel item) {
        // Done rows get no new click listener here; showResult disables their options instead.
        if (item.isDone()) {
            showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll_answer, item);
        } else {
            resetOptions(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll_answer);
            tvChoiceA.setOnClickListener(v -> {
                if (isViewAnswers) {
                    DataSource.saveAnswerRecord(item);
                }
                // The question is marked done before the counters and listener run, so a rebind
                // triggered from the listener shows the result rather than live options.
                item.setDone(true);
                item.setMyAnswer("A");
                // The match ignores case, so a stored answer of "a" counts as correct for option
                // A; "0" and "1" count for A and B, as showResult maps them.
                item.setCorrect("A".equalsIgnoreCase(item.getAnswer()) || "0".equals(item.getAnswer()));
                // The totals include this answer before the listener sees them; for example, a
                // correct first click reports 1 right and 0 wrong.
                if (item.isCorrect()) {
                    sumRight++;
                } else {
                    sumWrong++;
                }
                if (answerListener != null) {
                    // getItemPosition looks up the question in the current data to report its row.
                    answerListener.onAnswered(sumRight, sumWrong, getItemPosition(item));
                }
                showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll_answer, item);
            });
            tvChoiceB.setOnClickListener(v -> {
                if (isViewAnswers) {
                    DataSource.saveAnswerRecord(item);
                }
                item.setDone(true);
                item.setMyAnswer("B");
                // B also counts as correct when the stored answer is 1, matching showResult.
                item.setCorrect("B".equalsIgnoreCase(item.getAnswer()) || "1".equals(item.getAnswer()));
                if (item.isCorrect()) {
                    sumRight++;
                } else {
                    sumWrong++;
                }
                if (answerListener != null) {
                    answerListener.onAnswered(sumRight, sumWrong, getItemPosition(item));
                }
                showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll_answer, item);
            });
            tvChoiceC.setOnClickListener(v -> {
                if (isViewAnswers) {
                    DataSource.saveAnswerRecord(item);
                }
                item.setDone(true);
                item.setMyAnswer("C");
                // C and D accept only their own letters, in either case, with no digit alias.
                item.setCorrect("C".equalsIgnoreCase(item.getAnswer()));
                if (item.isCorrect()) {
                    sumRight++;
                } else {
                    sumWrong++;
                }
                if (answerListener != null) {
                    answerListener.onAnswered(sumRight, sumWrong, getItemPosition(item));
                }
                showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll_answer, item);
            });
            tvChoiceD.setOnClickListener(v -> {
                if (isViewAnswers) {
                    DataSource.saveAnswerRecord(item);
                }
                item.setDone(true);
                item.setMyAnswer("D");
                item.setCorrect("D".equalsIgnoreCase(item.getAnswer()));
                if (item.isCorrect()) {
                    sumRight++;
                } else {
                    sumWrong++;
                }
                if (answerListener != null) {
                    answerListener.onAnswered(sumRight, sumWrong, getItemPosition(item));
                }
                showResult(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll_answer, item);
            });
        }
    }

    private void setOptionBackground(TextView view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Receives the running right and wrong totals and the row just answered, after every option
     * click.
     */
    public interface OnAnswerListener {
        void onAnswered(int sumRight, int sumWrong, int position);
    }

    public void setAnswerListener(OnAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setShowAnswer(boolean isViewAnswers) {
        this.isViewAnswers = isViewAnswers;
    }
}
