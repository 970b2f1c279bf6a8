/*
 * Lets the user score the person passed in the "user" extra, using an overall star bar, three
 * smile bars that each have a text label, a toggle kept in stand and a free-text note, and then
 * sends everything through UserEvaluationImp. When the "from" extra is "update_evaluate", the
 * activity also reads a MyEvaluateBean from "data", fills every control from it, and on submit
 * calls updateEvaluate instead of commitData. Scores are shown at half their stored value and
 * doubled again when sent. The presenter reports back through the StateInterfaces callbacks. On
 * success the screen either finishes at once or shows a confirmation dialog that returns result
 * code 101.
 */
package com.teldezo.business_steering.ui.activity.evaluate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.interfaces.StateInterfaces;
import com.teldezo.business_steering.mode.request.evaluate.InsertEvaluateRequest;
import com.teldezo.business_steering.mode.request.evaluate.MyEvaluateBean;
import com.teldezo.business_steering.mode.request.evaluate.UserEvBean;
import com.teldezo.business_steering.mode.response.meta.ElementBena;
import com.teldezo.business_steering.myview.CircleImageView;
import com.teldezo.business_steering.myview.smilebar.StarBar;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.business_steering.ui.presenter.evaluate.UserEvaluationImp;
import com.teldezo.dlrbase.uiview.bar.SmileBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class UserEvaluationActivity extends TitleBackActivity implements View.OnClickListener, StarBar.OnStarChangeListener, StateInterfaces {
    /**
     * Toggle value sent with the evaluation. It starts at 1, rela_btn flips it between 1 and 2,
     * and in update mode it is overwritten from the saved evaluation.
     */
    private int stand = 1;
    private CircleImageView iv_head;
    private TextView tv_name, tv_state;
    private StarBar starbar;
    private RelativeLayout rela_btn;
    private TextView tv_dove;
    private SmileBar sbGradeFinish, sbGradeCapacity, sbGradeAttitude;
    private TextView tvDescribeFinish, tvDescribeCapacity, tvDescribeAttitude;
    private EditText ed_content;
    private TextView tv_commit;
    private UserEvaluationImp userEvaluationImp;
    /**
     * Set only in update mode; while it is null the request carries id 0.
     */
    private MyEvaluateBean evaluateBean;
    private UserEvBean userEvBean;
    /**
     * Holds the "from" extra. The value "update_evaluate" changes the prefilling in init, the call
     * made on submit and the behaviour of success.
     */
    private String from;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userevaluation);
        init();
    }

    private void init() {
        setTitle("评价兼职");
        setBack();
        // Null when the extra is absent; setValue, onClick and the success dialog all check for
        // that.
        userEvBean = (UserEvBean) getIntent().getSerializableExtra("user");
        iv_head = (CircleImageView) findViewById(R.id.iv_avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_state = (TextView) findViewById(R.id.tv_state);
        starbar = (StarBar) findViewById(R.id.starbar);
        starbar.setIntegerMark(true);
        starbar.setOnStarChangeListener(this);
        rela_btn = (RelativeLayout) findViewById(R.id.rela_btn);
        rela_btn.setOnClickListener(this);
        tv_dove = (TextView) findViewById(R.id.tv_dove);
        sbGradeFinish = (SmileBar) findViewById(R.id.sb_grade_finish);
        tvDescribeFinish = (TextView) findViewById(R.id.tv_describe_finish);
        sbGradeCapacity = (SmileBar) findViewById(R.id.sb_grade_capacity);
        tvDescribeCapacity = (TextView) findViewById(R.id.tv_describe_capacity);
        sbGradeAttitude = (SmileBar) findViewById(R.id.sb_grade_attitude);
        tvDescribeAttitude = (TextView) findViewById(R.id.tv_describe_attitude);
        ed_content = (EditText) findViewById(R.id.ed_content);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        starbar.setIntegerMark(true);
        userEvaluationImp = new UserEvaluationImp(this, this);

        // Each bar updates its label on both pending and final ratings, so the text follows the
        // slider while it is dragged. Ratings start at 1, so index - 1 maps rating 1 to the first
        // array entry. A rating of 0 gives -1, which setTextValue ignores, leaving the old label.
        sbGradeFinish.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int index) {
                setTextValue(tvDescribeFinish, index - 1, getBaseContext().getResources().getStringArray(R.array.evaluate_grade_finish));
            }

            @Override
            public void onFinalRating(int index) {
                setTextValue(tvDescribeFinish, index - 1, getBaseContext().getResources().getStringArray(R.array.evaluate_grade_finish));
            }

            @Override
            public void onCancelRating() {
            }
        });

        sbGradeCapacity.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int index) {
                setTextValue(tvDescribeCapacity, index - 1, getBaseContext().getResources().getStringArray(R.array.evaluate_grade_capacity));
            }

            @Override
            public void onFinalRating(int index) {
                setTextValue(tvDescribeCapacity, index - 1, getBaseContext().getResources().getStringArray(R.array.evaluate_grade_capacity));
            }

            @Override
            public void onCancelRating() {
            }
        });

        sbGradeAttitude.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int index) {
                setTextValue(tvDescribeAttitude, index - 1, getBaseContext().getResources().getStringArray(R.array.evaluate_grade_attitude));
            }

            @Override
            public void onFinalRating(int index) {
                setTextValue(tvDescribeAttitude, index - 1, getBaseContext().getResources().getStringArray(R.array.evaluate_grade_attitude));
            }

            @Override
            public void onCancelRating() {
            }
        });

        // Fills the header from userEvBean before any update-mode prefilling.
        setValue();

        from = getIntent().getStringExtra("from");
        if ("update_evaluate".equals(from)) {
            evaluateBean = (MyEvaluateBean) getIntent().getSerializableExtra("data");
            // Stored scores are on a doubled scale. The star is divided as a float, so a stored 7
            // shows 3.5. The smile bars use integer division, so a stored 7 shows 3.
            starbar.setStarMark((float) evaluateBean.star / (float) 2);
            sbGradeFinish.setRating(evaluateBean.env / 2);
            sbGradeCapacity.setRating(evaluateBean.desp / 2);
            sbGradeAttitude.setRating(evaluateBean.eff / 2);
            ed_content.setText(evaluateBean.content);
            stand = evaluateBean.stand;
            // Repaints the toggle to match the restored stand, the same way the click handler does
            // after a flip.
            userEvaluationImp.setTextColor(rela_btn, tv_dove, stand);
        }

    }

    /**
     * With no userEvBean, head and name stay empty strings. A null head also becomes an empty
     * string before it reaches getFileURL and GlideUrlWithToken. The image is requested at 90dp by
     * 90dp converted through dp2px, and de_head is shown while loading or on failure.
     */
    private void setValue() {
        String head = "";
        String name = "";
        if (userEvBean != null) {
            if (userEvBean.head == null) {
                head = "";
            } else {
                head = userEvBean.head;
            }

            // Copied as is, so the name text can be null.
            name = userEvBean.name;

        }
        Glide.with(this)
                .load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(head, dp2px(UserEvaluationActivity.this, 90.0F), dp2px(UserEvaluationActivity.this, 90.0F)), head))
                .placeholder(R.drawable.de_head)
                .error(R.drawable.de_head)
                .into(iv_head);
        tv_name.setText(name);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rela_btn:
                // Any value other than 1 becomes 1, including a restored value outside 1 and 2.
                if (stand == 1) {
                    stand = 2;
                } else {
                    stand = 1;
                }
                userEvaluationImp.setTextColor(rela_btn, tv_dove, stand);
                break;
            case R.id.tv_commit:
                // The cast drops any fraction, so a mark of 3.5 is sent as 3 * 2 = 6.
                int star = (int) starbar.getStarMark();
                int finish = sbGradeFinish.getRating();

                int Capacity = sbGradeCapacity.getRating();
                int Attitude = sbGradeAttitude.getRating();
                // A request is built only when IsEmpty returns true for these four scores;
                // otherwise the click sends nothing.
                if (userEvaluationImp.IsEmpty(star, finish, Capacity, Attitude)) {
                    // Every score is doubled back to the stored scale, mirroring the halving in
                    // init. A missing userEvBean or evaluateBean puts 0 in the matching id.
                    InsertEvaluateRequest insertEvaluateRequest = new InsertEvaluateRequest((userEvBean == null ? 0 : userEvBean.sign_up_id), (evaluateBean == null ? 0 : evaluateBean.id), star * 2, finish * 2, Capacity * 2, Attitude * 2, ed_content.getText().toString(), stand, 1, 2);
                    // Both branches send the same request object together with the inherited
                    // mProgressDialog.
                    if ("update_evaluate".equals(from)) {
                        userEvaluationImp.updateEvaluate(insertEvaluateRequest, mProgressDialog);
                    } else {
                        userEvaluationImp.commitData(insertEvaluateRequest, mProgressDialog);
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Writes value[index] into describe. Indices outside 0 to 5 return early so the label keeps
     * its text, and the array needs at least index + 1 entries for any accepted index.
     */
    private void setTextValue(TextView describe, int index, String[] value) {
        if (index > 5 || index < 0)
            return;
        describe.setText(value[index]);
    }

    @Override
    public void onStarChange(float mark) {
        // Unlike the smile bars the mark is not shifted; its fraction is dropped and the result is
        // used directly, so 3.0 or 3.5 both show entry 3 of ElementBena.getStarName.
        setTextValue(tv_state, (int) mark, ElementBena.getStarName);
    }

    @Override
    public void success(String string) {
        // An update closes the screen without a dialog and without setting a result.
        if ("update_evaluate".equals(from)) {
            finish();
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so the positive button is what sets the result and
            // closes the screen.
            dialog.setCancelable(false);
            dialog.setTitle("评价成功");
            dialog.setMessage("兼职下架后的30天之内，你可以再次修改评价");
            dialog.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    Intent intent = new Intent();
                    // The caller receives the UserEvBean index only when a userEvBean was
                    // supplied.
                    if (userEvBean != null)
                        intent.putExtra("index", userEvBean.index);
                    // Result code 101, with the optional index extra, is set before finishing.
                    setResult(101, intent);
                    finish();
                }
            });
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
            VdsAgent.showDialog((Dialog) alertDialog);
        }
    }

    @Override
    public void error(String string) {

    }
}
