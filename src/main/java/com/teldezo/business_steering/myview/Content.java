/*
 * Lays out and paints the calendar grid inside a square of side width whose top-left is point. It
 * draws a white background, a row of seven weekday labels, and then one Blok per entry of the date
 * list. Each cell is width/7 wide, and the dates fill the rows from row 1 onward, seven per row.
 */
package com.teldezo.business_steering.myview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.teldezo.business_steering.beans.Dd1;

import java.util.ArrayList;

class Content {
    private float width;
    private Point point;
    private String[] days = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
    private Canvas canvas;
    private Paint paint = new Paint();

    public Content(Point point, float width, Canvas canvas) {
        this.width = width;
        this.canvas = canvas;
        this.point = point;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(255, 255, 255));
    }

    public void drawTitle() {

        for (int i = 0; i < days.length; i++) {
            // Label i sits in column i, e.g. width 322 gives cells 46 wide and puts SA at point.x
            // + 276.
            int x = (int) (point.x + width / 7 * i);
            int y = (int) point.y;
            Point p = new Point(x, y);
            Blok blok = new Blok(p, width / 7, canvas);
            blok.drawText(days[i]);
        }
    }

    public void draw(ArrayList<Dd1> list, Dd1 selectDd, ArrayList<Dd1> errolist,ArrayList<Dd1> backgrunds) {
        canvas.drawRect(point.x, point.y, point.x + width, point.y + width, paint);
        drawTitle();

        for (int i = 0; i < list.size(); i++) {
            // Entry i goes to column i % 7 and row i / 7 + 1, e.g. i 9 lands in column 2 of the
            // third row.
            int x = (int) (point.x + (i % 7) * width / 7);
            int y = (int) (point.y +
                    width / 7 + (i / 7) * width / 7);

            Point p = new Point(x, y);
            Blok blok = new Blok(p, width / 7, canvas);
            // Each entry is compared with every error date and every background date, so the work
            // grows with their product.
            for (int j = 0;j<errolist.size();j++){
                if (list.get(i).isseclet(errolist.get(j))){
                    blok.setEerr(true);
                }
            }
            for (int j = 0;j<backgrunds.size();j++){
                if (list.get(i).isseclet(backgrunds.get(j))){
                    blok.setHavebackg(true);
                }
            }
            // isukow takes priority over selection; after that, an isseclet match with selectDd
            // chooses the filled look over the outlined one.
            if (list.get(i).isukow) {
                blok.drawable(false, false, list.get(i).d + "");
            } else if (list.get(i).isseclet(selectDd)) {
                blok.drawable(true, true, list.get(i).d + "");
            } else {
                blok.drawable(true, false, list.get(i).d + "");
            }

        }
    }

}
