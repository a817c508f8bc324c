/*
 * A Parcelable marker with no fields for the paging progress row, so it can be saved with the
 * view's state and recreated from a parcel.
 */
package com.garlaro.core.ui.list.recycler

import android.os.Parcel
import android.os.Parcelable

class ListProgress : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  class Creator : Parcelable.Creator<ListProgress> {
    override fun createFromParcel(dest: Parcel): ListProgress {
      // Reads and discards the single int written by writeToParcel.
      dest.readInt()
      return ListProgress()
    }

    override fun newArray(size: Int): Array<ListProgress?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ListProgress> = Creator()
  }
}
