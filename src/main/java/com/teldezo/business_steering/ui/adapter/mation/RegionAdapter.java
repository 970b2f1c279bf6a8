/*
 * Lists enterprise addresses by name, each with a delete icon. A tap on the icon passes the row
 * position to a RegionDelete callback. This adapter does not change its list itself; it only
 * reports which position was tapped.
 */
package com.teldezo.business_steering.ui.adapter.mation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.mation.RegionDelete;
import com.teldezo.business_steering.mode.response.mation.EnterpriseAddressesBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class RegionAdapter extends AbstractAdapter<EnterpriseAddressesBean> {
  private Context mcontext;
  private RegionDelete regionDelete;
    public RegionAdapter(Context context, List<EnterpriseAddressesBean>  listData, RegionDelete regionDelete) {
        super(context, listData);
        this.mcontext=context;
        this.regionDelete=regionDelete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      // The holder stored in the view tag lets recycled rows skip findViewById.
      Viewhode mviewhode;
      if (convertView == null) {
          mviewhode = new Viewhode();
          convertView = LayoutInflater.from(mcontext).inflate(R.layout.adapterregion, null);
          mviewhode. address = (TextView) convertView.findViewById(R.id.title);
          mviewhode. iv_delete=(ImageView)convertView.findViewById(R.id.iv_delete);
          convertView.setTag(mviewhode);
      } else {
          mviewhode = (Viewhode)convertView.getTag();
      }

      EnterpriseAddressesBean cityBean=listData.get(position);

      mviewhode. address. setText(cityBean.getName());
      // The listener is replaced on every bind because rows are recycled. The captured position is
      // the row shown now, so a reused view never reports the entry it displayed before.
      mviewhode. iv_delete.setOnClickListener(new View.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(View v) {
              VdsAgent.onClick(this, v);
              regionDelete.delete(position);
          }
      });
      return convertView;
    }

    /**
     * Caches the two views of a row so that getView can reuse them.
     */
    public static class Viewhode{
        TextView address;
        ImageView iv_delete;
    }

}
