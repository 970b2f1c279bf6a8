/*
 * Displays one page of the job list, filtered by the "state" integer list from its arguments plus
 * the current organization and store ids, all passed to a MyWorkPresenter. The presenter loads
 * jobs and reports back through the WorkListView methods: showWorkList fills the list, showNoData
 * swaps in the empty view, and two close methods end the pull and footer spinners.
 * MorePullListView's pull-down calls onUp and its load-more calls onDow, mapping to loadWork with
 * true and false. Tapping a job opens a details or management screen depending on its status. The
 * empty view's button asks the server whether publishing is allowed before opening address
 * selection.
 */
package com.teldezo.business_steering.ui.fragment.management.putong;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.myview.MorePullListView;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.information.InformationActivity;
import com.teldezo.business_steering.ui.activity.information.PersonalInfoActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.management.myjob.WorkManagementActvity;
import com.teldezo.business_steering.ui.adapter.job.MyWorkAdpter;
import com.teldezo.business_steering.ui.contract.WorkListView;
import com.teldezo.business_steering.ui.presenter.MyWorkPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class MyJobPutongFragment extends LazyLoadFragment implements WorkListView, MorePullListView.ListViewScrollListener, AdapterView.OnItemClickListener, View.OnClickListener
{
    /**
     * Category states taken from the "state" argument and passed to every presenter built here.
     */
    private ArrayList< Integer > t;
    /**
     * Replaced on each onRefresh, so later loads, including load-more, use the latest organization
     * and store ids.
     */
    private MyWorkPresenter      presenter;
    private MyWorkAdpter         adpter;
    private View                 view;
    MorePullListView             listView;
    SwipeRefreshLayout           swipeRefreshLayout;
    /**
     * Rows shown by the adapter; the presenter's results are appended here or replace it.
     */
    private ArrayList< JobBean > showList;
    private LinearLayout         nodata;
    TextView                     nodatafabu;
    private boolean              isInit = false;
    /**
     * 加载进度条
     */
    private View                 progress;
    /**
     * 商家id
     */
    private int                  organization_id   = 0;
    /**
     * 分店id
     */
    private int                  store_id       = 0;
    /**
     * Created in onCreateView, so test must not run before the view exists.
     */
    private Http2request         http2request;

    /**
     * 创建带参数的碎片实例
     */
    public static MyJobPutongFragment newInstance ( Bundle arguments )
    {
        MyJobPutongFragment myJobPutFragment = new MyJobPutongFragment();
        // The arguments must hold an integer list under "state", because init reads it unchecked.
        myJobPutFragment.setArguments( arguments );
        return myJobPutFragment;
    }

    @Nullable
    @Override
    public View onCreateView ( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        http2request = new Http2request( getContext() );
        view = inflater.inflate( R.layout.fragment_my_job, null );
        nodata = ( LinearLayout ) view.findViewById( R.id.nodata );
        nodatafabu = ( TextView ) view.findViewById( R.id.nodatafabu );
        nodatafabu.setOnClickListener( this );
        showList = new ArrayList<>();
        listView = ( MorePullListView ) view.findViewById( R.id.list );
        swipeRefreshLayout = ( SwipeRefreshLayout ) view.findViewById( R.id.swipeRefreshLayout );
        listView.setListener( this );
        listView.setSwipeRefreshLayout( swipeRefreshLayout );
        listView.setOnItemClickListener( this );
        progress = view.findViewById( R.id.progress );
        // isPrepared, kept in LazyLoadFragment, is already true when the view is being rebuilt, so
        // the spinner is hidden at once then.
        if ( isPrepared )
        {
            progress.setVisibility( View.GONE );
        }
        isPrepared = true;
        // Must follow the view lookups, because init attaches the adapter to listView.
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume; presenter was set by init during
        // onCreateView.
        presenter.loadWork( true );
    }

    private void init ( )
    {
        t = getArguments().getIntegerArrayList( "state" );
        presenter = new MyWorkPresenter( t, this, getActivity(),organization_id,store_id );
        adpter = new MyWorkAdpter( getActivity(), showList, view );
        listView.setAdapter( adpter );
    }

    @Override
    public void loadData ( )
    {
        // Called by LazyLoadFragment; a first load shows the swipe spinner, which closeUpProgress
        // dismisses.
        progress.setVisibility( View.GONE );
        if ( !isInit )
        {
            swipeRefreshLayout.setRefreshing( true );
            presenter.loadWork( true );
        }
    }

    @Override
    public void showWorkList ( List< JobBean > list, boolean isClean )
    {
        // True replaces the list, as for a refresh; false appends, as for a further page.
        if ( isClean )
        {
            showList.clear();
        }
        for ( int i = 0 ; i < list.size(); i++ )
        {
            showList.add( list.get( i ) );
        }
        adpter.notifyDataSetChanged();
    }

    @Override
    public void closeUpProgress ( )
    {
        listView.dimissSwipeRefresh();
    }

    @Override
    public void showNoData ( boolean show )
    {
        if ( show )
        {
            nodata.setVisibility( View.VISIBLE );
            listView.setVisibility( View.GONE );
        } else
        {
            listView.setVisibility( View.VISIBLE );
            nodata.setVisibility( View.GONE );
        }
    }

    @Override
    public void closeDownProgress ( int type )
    {
        listView.dimissFootView( type );
    }

    @Override
    public void onDow ( )
    {
        // Load-more request: false keeps existing rows so the next results are appended.
        presenter.loadWork( false );
    }

    @Override
    public void onUp ( )
    {
        // Asks for a fresh first page and shows the pull spinner; onRefresh in the parent also
        // triggers this via search.
        presenter.loadWork( true );
        swipeRefreshLayout.setRefreshing( true );
    }

    /**
     * 分店切换刷新页面
     */
    public void onRefresh( int organization_id, int store_id )
    {
        this.organization_id = organization_id;
        this.store_id = store_id;
        // A new presenter is needed because the ids are fixed when it is constructed.
        presenter = new MyWorkPresenter( t, this, getActivity(),organization_id,store_id );
        presenter.loadWork( true );
        swipeRefreshLayout.setRefreshing( true );
    }

    @Override
    @Instrumented
    public void onItemClick ( AdapterView<?> adapterView, View view, int i, long l )
    {
        VdsAgent.onItemClick( this, adapterView, view, i, l );
        Intent it = new Intent( getContext(), DetailsActivity.class );
        // The default target is DetailsActivity with the job id and title.
        it.putExtra( "id", showList.get( i ).getId() );
        it.putExtra( "jobtitle", showList.get( i ).getTitle() );
        // Statuses 1, 4 and 5 go to WorkManagementActvity instead, with the status, the remark
        // from extra when present, and sharing off.
        if ( showList.get( i ).status == 4 || showList.get( i ).status == 1 ||  showList.get( i ).status ==5)
        {
            it = new Intent( getContext(), WorkManagementActvity.class );
            it.putExtra( "status", showList.get( i ).status );
            it.putExtra( "id", showList.get( i ).getId() );
            it.putExtra( "jobtitle", showList.get( i ).getTitle() );
            if ( showList.get( i ).getExtra() != null )
            {
                it.putExtra( "status_str",showList.get( i ).getExtra().remark  );
            }
            it.putExtra( "shar", false );
        } else
        {
            // Other statuses keep DetailsActivity and allow sharing unless the status is 3: status
            // 2 gives true, 3 gives false.
            it.putExtra( "shar", showList.get( i ).status != 3 );
        }
        // batch_id is added for either target when the job has extra data.
        if ( showList.get( i ).getExtra() != null )
        {
            it.putExtra( "batch_id", showList.get( i ).getExtra().batch_id );
        }
        startActivity( it );
    }

    @Override
    @Instrumented
    public void onClick ( View view )
    {
        VdsAgent.onClick( this, view );
        test();
    }

    /**
     * 判断是否可以发布
     */
    public void test ( )
    {
        // The progress dialog stays up until the availability call answers, either way.
        final ProgressDialog progressDialog = new ProgressDialog( getContext() );
        progressDialog.setMessage( "正在请求，请稍等" );
        progressDialog.show();
        VdsAgent.showDialog( (Dialog) progressDialog );
        final DialgTools dialgTools = new DialgTools();
        http2request.available( new Http2Interface()
        {
            @Override
            public void ok ( String string )
            {
                progressDialog.dismiss();
                // Success opens address selection with isMvp false and request code 0.
                startActivityForResult( new Intent( getActivity(), SelectAddressActivity.class ).putExtra( "isMvp", false ), 0 );
            }

            @Override
            public void error ( Context context, int code, String msg )
            {
                progressDialog.dismiss();
                Log.e( "yjz", code + "" );
                // Only 401 and 412 show a dialog; other codes just close the progress dialog and
                // log the code.
                switch ( code )
                {
                    case 401:
                        dialgTools.toastDialog( getContext(), "请重新登录", "提示" );
                        break;
                    case 412:

                        dialgTools.baseOkNoDialog( getContext(), "提示", "商家信息未完善，现在去完善", "现在去", "再等等", new DialogInterface.OnClickListener()
                        {
                            @Override
                            @Instrumented
                            public void onClick ( DialogInterface dialogInterface, int i )
                            {
                                VdsAgent.onClick( this, dialogInterface, i );
                                switch ( i )
                                {
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialogInterface.dismiss();
                                        break;
                                    case DialogInterface.BUTTON_POSITIVE:
                                        // Picks the profile screen by enterprise type: 1 opens
                                        // PersonalInfoActivity, 2 opens InformationActivity, and
                                        // null or any other value opens SelectIdentityActivity.
                                        MationsBean mationsBean = MationsBean.getResume( getActivity() );
                                        if ( mationsBean.getEnterprise_type_id() != null && ( mationsBean.getEnterprise_type_id() == 1 ) )
                                        {
                                            startActivity( new Intent( getActivity(),PersonalInfoActivity.class ) );
                                        } else if ( mationsBean.getEnterprise_type_id() != null && ( mationsBean.getEnterprise_type_id() == 2 ) )
                                        {
                                            startActivity( new Intent( getActivity(), InformationActivity.class ) );
                                        } else
                                        {
                                            startActivity( new Intent( getActivity(), SelectIdentityActivity.class ) );
                                        }
                                        dialogInterface.dismiss();
                                        break;
                                }
                            }
                        } );
                        break;
                }
            }
        } );

    }
}
