/*
 * Launch screen that gates the app behind an agreement dialog on first run and then routes onward.
 * When the stored "main_first_in" flag is not true, the dialog lets the user exit the app, open
 * the agreement in a web page, or accept. Accepting stores the flag, runs initOther and
 * initialises the app SDK. On later launches initOther runs at once. initOther waits for the
 * delay, opens SwitchActivity or AdActivity depending on a second stored flag, finishes this
 * screen, and starts the advert service. The disposable is kept so onDestroy can cancel a pending
 * delayed jump.
 */
package com.teldezo.business_steering.ui.activity.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.adverts.AdvertService;
import com.teldezo.business_steering.tools.Atteribute;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.melvoza.independence.util.PreferencesUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class StartActivity extends Activity {

    /**
     * Milliseconds to wait before leaving the launch screen.
     */
    private long delay = 1000;

    /**
     * Stays null until initOther runs, so it is null when the dialog is closed without accepting.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAgreeMent();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initAgreeMent(){
        final boolean flag = PreferencesUtils.getBoolean("main_first_in");
        if(!flag){
            DialgTools dialgTools = new DialgTools();
            dialgTools.agreementDialog(StartActivity.this , "服务协议及隐私政策" , "在此特别提醒您（用户）在注册成为用户之前，请认真阅读"
                    , Html.fromHtml("确认报名表示同意<font color=\"#459bff\">《隐私政策与用户协议》</font>,确保您充分理解本协议中各条款。" +
                    "请您审慎阅读并选择接受或不接受本协议。您的注册、登录、使用等行为将视为对本协议的接受，" +
                    "并同意接受本协议各项条款的约束。") , "同意" , "暂不使用" , new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            switch (view.getId()){
                                case R.id.btn_negative:
                                    ApplicationI.getInstance().exit();
                                    break;
                                case R.id.tv_agreement:
                                    Intent it = new Intent(StartActivity.this , WebActivity.class);
                                    it.putExtra("title" , "隐私政策与用户协议");
                                    it.putExtra("url" , "https://image.app.example/app/privacy-agreement-b.html");
                                    startActivity(it);
                                    break;
                                case R.id.btn_positive:
                                    // The flag is stored before moving on, so the next launch
                                    // skips the dialog.
                                    PreferencesUtils.putBoolean("main_first_in" , true);
                                    initOther();
                                    // The SDK is initialised here only after acceptance on the
                                    // first run; later launches take the else branch, which does
                                    // not call it.
                                    ApplicationI.getInstance().initAppSdk();
                                    break;
                            }
                        }
                    });


        }else{
            initOther();
        }
    }

    private void initOther(){
        // Emits a single item after the delay; the work in accept happens only once that delay has
        // passed.
        disposable = Observable.just("1").delay(delay , TimeUnit.MILLISECONDS).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // A false ISFIRST value sends the user to SwitchActivity; any true value goes to
                // the advert screen.
                boolean is = MySharedPreferences.ReadBoolean(StartActivity.this, Atteribute.ISFIRST, Atteribute.ISFIRST);
                if(!is){
                    startActivity(new Intent(StartActivity.this , SwitchActivity.class));
                }else{
                    startActivity(new Intent(StartActivity.this , AdActivity.class));
                }
                finish();
            }
        });
        // The advert service starts at once, while the delayed navigation is still pending.
        startService(new Intent(this , AdvertService.class));
    }

}
