/*
 * Paints the weekday title row and a month's day cells into a white square of side width, using
 * one fresh Blok per cell. Each list entry is matched against the error list, the background list
 * and the selected entry before drawing. This way the flags are on the Blok before its drawable
 * call.
 */
package com.teldezo.dlrbase.uiview.calendar;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.teldezo.dlrbase.bean.Dd1;

import java.util.ArrayList;

/**
 * 内容  七天和日期
 */

class Content{
    private float width;
    private Canvas canvas;
    private Point point;
    private String[] days={"SU","MO","TU","WE","TH","FR","SA"};

    private Paint paint= new Paint();
    public Content(Point point, float width, Canvas canvas){
        this.width=width;
        this.canvas=canvas;
        this.point=point;


        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(255,255,255));

    }


    //星期顶部标题
    public void drawTitle(){
        for(int i=0;i<days.length;i++)
        {
            int x=(int)(point.x+(width/7)*i);
            int y=(int)(point.y);
            Point p=new Point(x,y);
            Blok blok=new Blok(p,width/7,canvas);
            blok.drawText(days[i]);
        }
    }



    public void draw(ArrayList<Dd1> list,Dd1 selectD,ArrayList<Dd1> erroD,ArrayList<Dd1> backgroundDates){
        //画背景
        canvas.drawRect(point.x,point.y,point.x+width,point.y+width,paint);
        drawTitle();//顶部星期栏


        for(int i=0;i<list.size();i++)
        {
            // Cells fill rows of seven below the title row; with width 320 and point (15, 60),
            // index 9 lands in column 2, row 1, at (106, 151).
            int x=(int)(point.x+(i%7*width/7));
            int y=(int)(point.y+(width/7)+(i/7*width)/7);
            Point p=new Point(x,y);
            Blok blok=new Blok(p,width/7,canvas);
            for(int j=0;j<erroD.size();j++)
            {
                if(list.get(i).isseclet(erroD.get(j)))
                {
                    blok.setEerr(true);
                }
            }

            for(int j=0;j<backgroundDates.size();j++)
            {
                if(list.get(i).isseclet(backgroundDates.get(j)))
                {
                    blok.setHavebackg(true);
                }
            }


            // isukow entries take the plain unselected style even if they match selectD; otherwise
            // a match gives the highlighted style.
            if(list.get(i).isukow){
                blok.drawable(false,false,""+list.get(i).d);
            }
            else if(list.get(i).isseclet(selectD))
            {
                blok.drawable(true,true,""+list.get(i).d);
            }else
            {
                blok.drawable(true,false,""+list.get(i).d);

            }

        }

    }

}
