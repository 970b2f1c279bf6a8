/*
 * Shows a swipeable set of job-list pages, one MyJobPutongFragment per integer list from
 * MetaBean's job_b_categories, each given its list under the "state" argument. Tab TextViews from
 * ids switch pages on click, scrolling slides a seek bar one tab wide, and selecting a page
 * recolours the tabs. A hidden search bar, toggled by showSearch and remembered in SPUtils under
 * "developer", writes the static search_str and asks every page to reload. On creation an advert
 * request either shows a clickable image in place of a dismissible banner, or leaves the banner
 * visible until iv_cancel stores the "ispopup" flag.
 */
package com.teldezo.business_steering.ui.fragment.management.putong;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.WebActivityBean;
import com.teldezo.business_steering.mode.ad.AdvertBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.MySharedPreferences;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ManagementPuTongFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener
{

    /**
     * 按商家和分店刷新各页数据
     */
    public void onRefresh( int organization_id, int store_id )
    {
        // Forwards the organization and store ids to every page, which rebuilds its presenter and
        // reloads; the list must already be filled by onCreateView.
        for ( int i = 0 ; i < fragmentContainter.size(); i++ )
        {
            ( (MyJobPutongFragment) fragmentContainter.get( i ) ).onRefresh( organization_id, store_id );
        }
    }

    private View                    view;
    private TextView                search_button;
    private EditText                search_et;
    /**
     * Static, so the typed query outlives this fragment and is readable without a reference to it;
     * hiding the search bar resets it to null.
     */
    public static String            search_str = "";
    private ArrayList< TextView >   buttons;
    /**
     * Tab views in page order: index i here is page i, both for click-to-page and for buttons.
     */
    private final int[]             ids         = { R.id.all_tv, R.id.qb_tv, R.id.ybm_tv, R.id.yly_tv };
    private ViewPager               viewpager;
    /**
     * Page definitions; one page per inner list, so ts.size() is the page count and must not
     * exceed ids.length.
     */
    private List< List< Integer > > ts;
    /**
     * Pages in pager order; instantiateItem keeps each slot pointing at the fragment the pager
     * actually shows.
     */
    private ArrayList< Fragment >   fragmentContainter;
    /**
     * Last page handled by onPageSelected, used to skip recolouring when the same page is selected
     * again.
     */
    private int                     selectPosiont = 0;
    private RelativeLayout          relativeLayout;
    private ImageView               iv_cancel;
    ImageView                       adImg;
    private static final String     DEVELOPER= "developer";
    private View                    search;

    public void showSearch( )
    {
        // The visibility also decides the stored flag, so the bar's state is restored by
        // initSearch on the next onCreateView.
        if ( search.getVisibility() == View.VISIBLE )
        {
            search_str = null;
            search.setVisibility( View.GONE );
            spUtils.putBoolean( DEVELOPER, false );
        } else
        {
            search.setVisibility( View.VISIBLE );
            spUtils.putBoolean( DEVELOPER, true );
        }
    }

    @Nullable
    @Override
    public View onCreateView ( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        view = inflater.inflate( R.layout.fragment_managementputong, null );
        // ts must be loaded before the page loop below, and initSearch must run before anything
        // uses spUtils.
        initTs();
        initSearch();
        relativeLayout = ( RelativeLayout ) view.findViewById( R.id.recorder_start );
        iv_cancel = ( ImageView ) view.findViewById( R.id.iv_cancel );
        iv_cancel.setOnClickListener( this );
        fragmentContainter = new ArrayList<>();
        buttons = new ArrayList<>();
        viewpager = ( ViewPager ) view.findViewById( R.id.viewpager_putong );
        // Keeps up to three pages on each side alive, so with four or fewer pages every page stays
        // instantiated and can be refreshed from here.
        viewpager.setOffscreenPageLimit( 3 );
        // Reads ids[i] for each page, so more than four category lists would index past ids.
        for ( int i = 0 ; i < ts.size(); i++ )
        {
            Bundle arguments = new Bundle();
            arguments.putIntegerArrayList( "state", (ArrayList< Integer >) ts.get( i ) );
            fragmentContainter.add( MyJobPutongFragment.newInstance( arguments ) );
            TextView textView = ( TextView ) view.findViewById( ids[ i ] );
            textView.setOnClickListener( this );
            buttons.add( textView );
        }
        viewpager.setAdapter( new FragmentPagerAdapter( getChildFragmentManager() )
        {
            @Override
            public Fragment getItem ( int position )
            {
                return fragmentContainter.get( position );
            }

            @Override
            public Object instantiateItem ( ViewGroup container, int position )
            {
                // The base adapter may return a fragment the FragmentManager already holds, such
                // as one restored after recreation, rather than the one from getItem; storing it
                // lets onRefresh and onUp reach the live page.
                Fragment fragment = ( Fragment ) super.instantiateItem( container, position );
                fragmentContainter.set( position, fragment );
                return fragment;
            }

            @Override
            public int getCount ( )
            {
                return fragmentContainter.size();
            }
        } );
        viewpager.addOnPageChangeListener( this );
        // Runs after the pages are added, because the seek width is divided by their count.
        setSeek();
        initAd();
        return view;
    }

    private void initAd ( )
    {
        adImg = ( ImageView ) view.findViewById( R.id.adImg );
        new Http2request( getContext() ).loadAdvertisement( new Http2Interface()
        {
            @Override
            public void ok ( String string )
            {
                HttpJsonBean< AdvertBean > httpJsonBean = new HttpJsonBean<>( string, AdvertBean.class );
                final AdvertBean advertBean = httpJsonBean.getBean();
                // Flag 1 shows the advert image and hides the banner; any other value falls back
                // to the banner rule below.
                if ( advertBean.getFlag() == 1 )
                {
                    relativeLayout.setVisibility( View.GONE );
                    adImg.setVisibility( View.VISIBLE );
                    // Loads the advert image into adImg through the app's Glide helper, with 375
                    // and 49 as the banner size arguments.
                    GlideShowLoad.showBanner( advertBean.getImage_url(), 375, 49, adImg, getContext() );
                    adImg.setOnClickListener( new View.OnClickListener()
                    {

                        @Override
                        @Instrumented
                        public void onClick ( View view )
                        {
                            VdsAgent.onClick( this, view );
                            WebActivityBean bean = new WebActivityBean();
                            bean.title = advertBean.getTitle();
                            bean.url = advertBean.getUrl();
                            WebActivity.startWebActivity( bean, getActivity() );
                        }
                    } );
                } else
                {
                    // The banner is shown only until iv_cancel has stored true under "ispopup".
                    if ( !MySharedPreferences.ReadBoolean( getActivity(), "ispopup", "ispopup" ) )
                    {
                        relativeLayout.setVisibility( View.VISIBLE );
                    } else
                    {
                        relativeLayout.setVisibility( View.GONE );
                    }
                    adImg.setVisibility( View.GONE );
                }
            }
        } );
    }

    private void initSearch ( )
    {
        spUtils = new SPUtils( getContext(), DEVELOPER );
        search = view.findViewById( R.id.search );
        search_button = ( TextView ) view.findViewById( R.id.search_button );
        search_et = ( EditText ) view.findViewById( R.id.search_et );
        search_button.setOnClickListener( searchClick );
        if ( spUtils.getBoolean( DEVELOPER ) )
        {
            search.setVisibility( View.VISIBLE );
        } else
        {
            search.setVisibility( View.GONE );
        }
    }

    private View.OnClickListener searchClick = new View.OnClickListener()
    {
        @Override
        @Instrumented
        public void onClick ( View view )
        {
            VdsAgent.onClick( this, view );
            // Stores the query before reloading so each page's reload sees the new text.
            search_str = search_et.getText().toString();
            for ( int i = 0 ; i < fragmentContainter.size(); i++ )
            {
                ( ( MyJobPutongFragment ) fragmentContainter.get( i ) ).onUp();
            }
        }
    };

    private void initTs ( )
    {
        ts = MetaBean.getInstance( getContext() ).getJob_b_categories();
        // A missing category list yields zero pages rather than a null ts.
        if ( ts == null )
        {
            ts = new ArrayList<>();
        }
    }

    @Override
    public void onActivityCreated ( @Nullable Bundle savedInstanceState )
    {
        super.onActivityCreated( savedInstanceState );
    }

    private View seek;
    SPUtils     spUtils;

    private void setSeek ( )
    {
        int size = fragmentContainter.size();
        // With no pages there is no width to divide, so the seek bar keeps its layout size.
        if ( size == 0 )
        {
            return;
        }
        seek = view.findViewById( R.id.seek );
        ViewGroup.LayoutParams layoutParams = seek.getLayoutParams();
        // The indicator is one tab wide: a 1080-pixel screen with four pages gives 270.
        layoutParams.width = ScreenUtils.getScreenWidth( getActivity() ) / size;
        seek.setLayoutParams( layoutParams );
    }

    /**
     * 跳转到制定的页数
     */
    public void setCurrentItem ( int currentItem )
    {
        // Ignores calls before onCreateView has built the pages and indexes past the last page.
        if ( fragmentContainter == null || fragmentContainter.size() <= currentItem )
        {
            return;
        }
        viewpager.setCurrentItem( currentItem );
    }

    @Override
    public void onPageScrolled ( int position, float positionOffset, int positionOffsetPixels )
    {
        moveSeek( position, positionOffset );
    }

    private void moveSeek ( int position, float positionOffset )
    {
        // The seek bar moves in tab widths plus the scroll fraction: width 1080 and four pages
        // give out 270, so position 1 at offset 0.5 gives 270 + 135 = 405.
        int out = ScreenUtils.getScreenWidth( getActivity() ) / ts.size();
        if ( seek != null )
        {
            seek.setTranslationX( position * out + out * positionOffset );
        }
    }

    @Override
    public void onPageSelected ( int position )
    {
        // The first call with position 0 matches the initial selectPosiont, so no recolouring
        // happens then.
        if ( position != selectPosiont )
        {
            setTextColor( position );
        }
        selectPosiont = position;
    }

    @Override
    public void onPageScrollStateChanged ( int state )
    {

    }

    /**
     * 高亮选中的标签，其余标签置灰
     */
    public void setTextColor ( int position )
    {
        buttons.get( position ).setTextColor( Color.parseColor( "#ff473d" ) );
        for ( int i = 0 ; i < buttons.size(); i++ )
        {
            if ( i != position )
            {
                buttons.get( i ).setTextColor( Color.parseColor( "#9b9b9b" ) );
            }
        }
    }

    @Override
    @Instrumented
    public void onClick ( View view )
    {
        VdsAgent.onClick( this, view );
        // Tab clicks animate to the matching page; iv_cancel matches no tab and is handled in the
        // switch below.
        for ( int i = 0 ; i < ids.length; i++ )
        {
            if ( view.getId() == ids[ i ] )
            {
                viewpager.setCurrentItem( i, true );
            }

        }
        switch ( view.getId() )
        {
            case R.id.iv_cancel:
                // Persists the dismissal so initAd keeps the banner hidden from then on.
                MySharedPreferences.WritBoolean( getActivity(), "ispopup", "ispopup", true );
                relativeLayout.setVisibility( View.GONE );
                break;
        }

    }

    /**
     * 刷新全部页面
     */
    public void shuaxinAll ( )
    {
        // Any exception while switching or reloading is swallowed, so a failure part way leaves
        // later pages unreloaded without notice.
        try
        {
            viewpager.setCurrentItem( 0 );
            for ( int i = 0 ; i < fragmentContainter.size(); i++ )
            {
                ( (MyJobPutongFragment) fragmentContainter.get( i ) ).onUp();
            }
        } catch ( Exception e ){}
    }

    public void shuaxinAllto2 ( )
    {
        shuaxinAll();
        // Moves to page index 2 after the reload, which also sent the pager to page 0.
        viewpager.setCurrentItem( 2 );

    }
}
