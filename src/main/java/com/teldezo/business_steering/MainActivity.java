package com.teldezo.business_steering;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.teldezo.business_steering.interfaces.MianAddpersenter;
import com.teldezo.business_steering.mode.news2_0.MainNewBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.ui.activity.business.ReleaseSuccessActivity;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.fragment.home.HomePageFragment;
import com.teldezo.business_steering.ui.fragment.management.ManagementFragment;
import com.teldezo.business_steering.ui.fragment.news.NewsFragment;
import com.teldezo.business_steering.ui.fragment.personal.CenterFragment;
import com.teldezo.business_steering.ui.presenter.mian.MainPersenterImp;
import com.teldezo.business_steering.yunba.YuBaBean;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.common.CommonServer;
import com.teldezo.dlrbase.uiview.StatusBarView;
import com.melvoza.independence.util.PreferencesUtils;
import com.tencent.bugly.beta.Beta;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity implements MianAddpersenter, ImReceiver.Messager {


    @BindView(R.id.relative_main_homePage)
    RelativeLayout relative_main_homePage;
    @BindView(R.id.relative_main_find)
    RelativeLayout relative_main_management;
    @BindView(R.id.relative_main_attention)
    RelativeLayout relative_main_news;
    @BindView(R.id.relative_main_me)
    RelativeLayout relative_main_personal;

    @BindView(R.id.main_image_home)
    ImageView iv_home;
    @BindView(R.id.main_btn_homPage)
    TextView tv_home;
    @BindView(R.id.main_image_find)
    ImageView iv_management;
    @BindView(R.id.main_btn_find)
    TextView tv_management;
    @BindView(R.id.main_image_attention)
    ImageView iv_news;
    @BindView(R.id.main_btn_look)
    TextView tv_news;
    @BindView(R.id.main_image_me)
    ImageView iv_personal;
    @BindView(R.id.main_btn_me)
    TextView tv_personal;

    private HomePageFragment page_fragment;//首页
    public ManagementFragment management_fragment;//招聘

    private NewsFragment new_fragment;//人才
    private CenterFragment center_fragment;//个人

    private Fragment currentFragment;
    private FragmentManager fragmentManager;

    private MainPersenterImp mianPresenter;

    @BindView(R.id.unread_customer)
    public TextView tv_unresd;
    private boolean isLogin;
    private boolean isFirst;
    private Disposable deleteTagDisposable;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Beta.init(getApplicationContext(),false);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ImReceiver.addMessager(this);
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        isLogin = getIntent().getBooleanExtra("islogin", false);
        isFirst = getIntent().getBooleanExtra("isFirst", false);

        fragmentManager = getSupportFragmentManager();

        //获取实例
        if (savedInstanceState != null) {
            page_fragment = (HomePageFragment) fragmentManager.findFragmentByTag(HomePageFragment.class.getName());
            management_fragment = (ManagementFragment) fragmentManager.findFragmentByTag(com.teldezo.business_steering.ui.fragment.management.ManagementFragment.class.getName());
            Bundle args = new Bundle();
            args.putBoolean("isFirst", isFirst);
            management_fragment.setArguments(args);
            new_fragment = (NewsFragment) fragmentManager.findFragmentByTag(com.teldezo.business_steering.ui.fragment.news.NewsFragment.class.getName());
            center_fragment = (CenterFragment) fragmentManager.findFragmentByTag(CenterFragment.class.getName());
        }
        inits();
    }

    void inits() {
        mianPresenter = new MainPersenterImp(this);
        mianPresenter.getCities(this);
        mianPresenter.getMeta(this);
        showFragment(2);
        //启动cutoutExit 异形初始化

        if (!PreferencesUtils.contains("cutoutExit")) {
            if (Build.VERSION.SDK_INT >= 28) {//9.0
                new Handler().postDelayed(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void run() {
                        if(iv_home.getRootWindowInsets()==null){
                            PreferencesUtils.putBoolean("cutoutExit", false);
                            return;
                        }
                        DisplayCutout displayCutout = iv_home.getRootWindowInsets().getDisplayCutout();
                        if (displayCutout != null) {
                            if (displayCutout.getSafeInsetTop() > 0) {  //是异形屏
                                PreferencesUtils.putBoolean("cutoutExit", true);
                                return;
                            }
                        }
                        PreferencesUtils.putBoolean("cutoutExit", false);
                    }
                }, 10);
            } else {  //刘海屏或非刘海屏
                PreferencesUtils.putBoolean("cutoutExit", false);
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 && StatusBarView.getStatusBarHeight(this) > 25) {
                    PreferencesUtils.putBoolean("cutoutExit", true);
                }
            }

        }
    }


    @OnClick({R.id.relative_main_attention, R.id.relative_main_homePage, R.id.relative_main_find, R.id.relative_main_me})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_main_homePage:
                showFragment(1);
                break;
            case R.id.relative_main_find:
                showFragment(2);
                break;
            case R.id.relative_main_attention:
                showFragment(3);
                break;
            case R.id.relative_main_me:
                showFragment(4);
                break;
        }
    }

    public void showFragment(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
            switchFragment(fragmentTransaction, index);
        } else {
            for (Fragment f : new Fragment[]{page_fragment, new_fragment, center_fragment}) {
                if (f != null)
                    fragmentTransaction.hide(f);
            }
            switchFragment(fragmentTransaction, 2);
        }
        mianPresenter.onclick(index, iv_home, tv_home, iv_management, tv_management, iv_news, tv_news, iv_personal, tv_personal);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void switchFragment(FragmentTransaction fragmentTransaction, int index) {
        switch (index) {
            case 1:
                if (page_fragment != null) {
                    fragmentTransaction.show(page_fragment);
                } else {
                    page_fragment = new HomePageFragment();
                    fragmentTransaction.add(R.id.Fl_frame, page_fragment, HomePageFragment.class.getName());
                }
                currentFragment = page_fragment;
                break;
            case 2:
                if (management_fragment != null) {
                    fragmentTransaction.show(management_fragment);
                } else {
                    management_fragment = new ManagementFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("isFirst", isFirst);
                    management_fragment.setArguments(args);
                    fragmentTransaction.add(R.id.Fl_frame, management_fragment, ManagementFragment.class.getName());
                }
                currentFragment = management_fragment;
                management_fragment.loadOrganizations();
                break;
            case 3:
                if (new_fragment != null) {
                    fragmentTransaction.show(new_fragment);
                } else {
                    new_fragment = new NewsFragment();
                    fragmentTransaction.add(R.id.Fl_frame, new_fragment, NewsFragment.class.getName());
                }
                currentFragment = new_fragment;
                break;
            case 4:
                if (center_fragment != null) {
                    fragmentTransaction.show(center_fragment);
                } else {
                    center_fragment = new CenterFragment();
                    fragmentTransaction.add(R.id.Fl_frame, center_fragment, CenterFragment.class.getName());
                }
                currentFragment = center_fragment;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9001) {//发布成功
            management_fragment.fabuOk();
            boolean isMvp = data.getBooleanExtra("isMvp", false);
            if (isMvp)
                return;
            int jid = data.getIntExtra("jobId", -1);
            int storeId = data.getIntExtra("storeId", -1);
            Intent intent = new Intent(MainActivity.this, ReleaseSuccessActivity.class).putExtra("jobId", jid).putExtra("storeId", storeId);
            startActivityForResult(intent, 0);
        } else if (resultCode == 9002) {//修改门店信息
            int jid = data.getIntExtra("id", -1);
            int storeId = data.getIntExtra("storeId", -1);
            boolean isMvp = data.getBooleanExtra("isMvp", false);
            Intent intent = new Intent(MainActivity.this, SelectAddressActivity.class).putExtra("isMvp", isMvp).putExtra("jobId", jid).putExtra("storeId", storeId);
            startActivityForResult(intent, 0);
        } else if (resultCode == 9003) {
            management_fragment.fabuOk(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MationsBean datas = MationsBean.getResume(this);
        JPushInterface.setAlias(this, 1, "end_b_id_" + datas.getId());
        final String tag;
        final String tag_old;

        if (!"http://test.server.example".equals(CommonServer.BASE_URL)) {
            tag = MainActivity.TAG_PROD;
        } else {
            tag = MainActivity.TAG_TEST;
        }
        if (!"http://test.server.example".equals(CommonServer.BASE_URL)) {
            tag_old = MainActivity.TAG_TEST;
        } else {
            tag_old = MainActivity.TAG_PROD;
        }
        Observable.just(tag)
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String o) {
                                Set<String> tags = new HashSet<>();
                                tags.add(tag);
                                JPushInterface.addTags(MainActivity.this, 2, tags);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                final Set<String> tags_old = new HashSet<>();
                                tags_old.add(tag_old);
                                if (deleteTagDisposable != null)
                                    deleteTagDisposable.dispose();
                                deleteTagDisposable = Observable.just(tags_old)
                                        .delay(20, TimeUnit.SECONDS) //延时20秒去删除旧的 TAG
                                        .subscribe(new Consumer<Set<String>>() {
                                            @Override
                                            public void accept(Set<String> tags) {
                                                JPushInterface.deleteTags(MainActivity.this, 3, tags);
                                            }
                                        });
                            }
                        }
                );


    }


    public static final String TAG_PROD = "prod";//正式
    public static final String TAG_TEST = "test";//测试
    public static final String SHOW_PAGE = "show_page";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        boolean isFabuok = intent.getBooleanExtra("isFabuOk", false);
        boolean isMvp = intent.getBooleanExtra("isMvp", false);
        if (isFabuok && !isMvp) {
            startActivity(new Intent(MainActivity.this, ReleaseSuccessActivity.class));
        }
        int type = intent.getIntExtra(SHOW_PAGE, 0);
        if (type != 0) {
            showFragment(type);
            if (management_fragment != null && type > 0 && type < 5) {
            }
        }
    }

    @Override
    public void city(String s) {

    }

    @Override
    public void cityid(String id, String s) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (deleteTagDisposable != null)
            deleteTagDisposable.dispose();
    }

    /**
     * 收到新消息
     *
     * @param yuBaBean
     */
    @Override
    public void onMessage(YuBaBean yuBaBean) {
        tv_unresd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnRead(int unRead) {
        if (unRead > 0){
            tv_unresd.setVisibility(View.VISIBLE);
        }else {
            tv_unresd.setVisibility(View.GONE);
        }
    }

    @Override
    public int[] messageType() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }

    @Override
    public void findMainNewBean(MainNewBean mainNewBean) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long mExitTime;

    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast mToast = Toast.makeText(this, "再按一次退出示例应用", Toast.LENGTH_SHORT);
            mToast.show();
            mExitTime = System.currentTimeMillis();
        } else {

            finish();
            System.exit(0);
        }
    }
}
