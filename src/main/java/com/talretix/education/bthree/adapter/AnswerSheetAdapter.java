/*
 * Renders an answer-sheet grid of 1-based question numbers. Each cell gets a yes or no background
 * depending on whether the matching entry in the held exam list has a nonzero practice count.
 * setItemCount supplies the numbers, and setExamList swaps the list and rebinds every cell.
 */
package com.talretix.education.bthree.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talretix.education.bthree.entity.ExamModel;
import com.nmbipg.guphaph.ixwkerk.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private List<ExamModel> examList;

    public AnswerSheetAdapter(List<ExamModel> examList) {
        super(R.layout.item_answer_sheet);
        this.examList = examList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_item, "" + item);
        TextView textView = helper.getView(R.id.tv_item);
        // The list is rebuilt on each bind. Index i maps to number i + 1, so a practiced entry at
        // index 0 marks cell 1 with icon_yes.
        List<Integer> integers = new ArrayList<>();
        for (int i = 0; i < examList.size(); i++) {
            //做过的题就保存进来
            if (examList.get(i).getPracticeTimes() != 0) {
                integers.add(i + 1);
            }
        }
        Log.d("TAG", "INS:" + integers);
        textView.setBackgroundResource(integers.contains(item) ? R.mipmap.icon_yes : R.mipmap.icon_no);
    }

    public void setItemCount(int itemCount) {
        List<Integer> dataList = new ArrayList<>();
        // An itemCount of 3 yields 1, 2, 3, while zero or a negative count yields an empty grid.
        for (int i = 1; i <= itemCount; i++) {
            dataList.add(i);
        }
        setNewInstance(dataList);
    }

    public void setExamList(List<ExamModel> examList) {
        this.examList = examList;
        notifyDataSetChanged();
    }
}
