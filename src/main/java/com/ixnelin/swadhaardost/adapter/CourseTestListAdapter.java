/*
 * Renders a quiz of CourseTest questions, each row showing a numbered question, four radio options
 * and a save button. Saving stores the checked option on the question as a 1-based selection,
 * colours that option by comparing it with the right answer, and locks the row. Each bind redraws
 * the row from that stored selection, so answers stay correct when rows are recycled. The list is
 * a public field, so anyone holding it sees the selections recorded here.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.CourseTestListItemBinding;
import com.ixnelin.swadhaardost.model.CourseTest;

import java.util.List;

public class CourseTestListAdapter extends RecyclerView.Adapter<CourseTestListAdapter.MyViewHolder> {

    /**
     * Each question's selection is 0 until it is saved, and 1 to 4 after a save.
     */
    public List<CourseTest> courseTestList;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        CourseTestListItemBinding mBinding;
        public MyViewHolder(CourseTestListItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    public CourseTestListAdapter(Context context, List<CourseTest> courseTestList) {
        this.courseTestList = courseTestList;
        this.context =context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CourseTestListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.course_test_list_item, parent, false);

        MyViewHolder holder = new MyViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CourseTest item = courseTestList.get(position);

        // Serial numbers are 1-based: position 0 shows Q1.
        holder.mBinding.serial.setText("Q"+(position+1));
        holder.mBinding.questionTitle.setText(item.getQuestion());
        holder.mBinding.option1.setText(item.getOption1());
        holder.mBinding.option2.setText(item.getOption2());
        holder.mBinding.option3.setText(item.getOption3());
        holder.mBinding.option4.setText(item.getOption4());

        // A recycled row may still carry the state of the question it showed before, so the row
        // is drawn from this question's saved answer: none leaves it open, one shows it graded
        // and locked.
        boolean saved = item.getSelection() > 0;
        holder.mBinding.options.clearCheck();
        holder.mBinding.btnSaveAnswer.setVisibility(saved ? View.GONE : View.VISIBLE);
        holder.mBinding.option1.setClickable(!saved);
        holder.mBinding.option2.setClickable(!saved);
        holder.mBinding.option3.setClickable(!saved);
        holder.mBinding.option4.setClickable(!saved);
        holder.mBinding.option1.setBackgroundColor(Color.TRANSPARENT);
        holder.mBinding.option2.setBackgroundColor(Color.TRANSPARENT);
        holder.mBinding.option3.setBackgroundColor(Color.TRANSPARENT);
        holder.mBinding.option4.setBackgroundColor(Color.TRANSPARENT);
        if (saved) {
            // Selection is 1-based while child indexes start at 0, so selection 3 picks child 2.
            // This relies on the radio buttons being the group's children in option order.
            RadioButton answer = (RadioButton) holder.mBinding.options.getChildAt(item.getSelection() - 1);
            answer.setChecked(true);
            // Uses the success colour when the saved choice equals the right answer, otherwise the
            // failure colour.
            answer.setBackgroundColor(context.getResources().getColor(item.getRightAnswer() == item.getSelection() ? R.color.success : R.color.failure));
        }

        // The listener is set again on every bind, so a recycled row's button acts for the
        // question it now shows.
        holder.mBinding.btnSaveAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    try {
                        // With nothing checked the id is -1, and findViewById returns null.
                        // indexOfChild then gives -1, so idx is 0, and colouring the null view
                        // throws. The catch turns that throw into the prompt below.
                        int checkedRadioButtonId = holder.mBinding.options.getCheckedRadioButtonId();
                        View radioButton = holder.mBinding.options.findViewById(checkedRadioButtonId);
                        int idx = holder.mBinding.options.indexOfChild(radioButton) + 1;
                        // Stored on the question so a later bind of this row draws it as answered.
                        courseTestList.get(position).setSelection(idx);
                        // Example: with right answer 2 and the second button checked, idx is 2 and
                        // gets the success colour. Any other idx gets the failure colour. Either
                        // branch hides the save button.
                        if (item.getRightAnswer() == idx) {
                            // If the option is correct
                            radioButton.setBackgroundColor(context.getResources().getColor(R.color.success));
                            holder.mBinding.btnSaveAnswer.setVisibility(View.GONE);
                        } else {
                            // If the option is wrong
                            radioButton.setBackgroundColor(context.getResources().getColor(R.color.failure));
                            holder.mBinding.btnSaveAnswer.setVisibility(View.GONE);
                        }

                        // Making options not editable
                        holder.mBinding.option1.setClickable(false);
                        holder.mBinding.option2.setClickable(false);
                        holder.mBinding.option3.setClickable(false);
                        holder.mBinding.option4.setClickable(false);

                    } catch (Exception e) {
                        // Also reached when no option is checked. In that case the selection has
                        // already been set to 0, so the question still counts as unsaved.
                        Toast.makeText(context, "Select option to save..!", Toast.LENGTH_SHORT).show();
                    }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, one row per question.
        return courseTestList.size();
    }
}
