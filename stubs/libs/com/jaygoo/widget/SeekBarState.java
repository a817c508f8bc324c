// Stand-in for RangeSeekBar (Jay-Goo/RangeSeekBar): the value of one thumb as reported by
// RangeSeekBar.getRangeSeekBarState().
package com.jaygoo.widget;

public class SeekBarState {
    public String indicatorText;
    public float value;
    public boolean isMin;
    public boolean isMax;
}
