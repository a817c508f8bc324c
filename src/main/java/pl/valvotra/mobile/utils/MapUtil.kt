/*
 * Builds map marker bitmaps for delivery-point providers. Each provider's drawable is rasterized
 * at its intrinsic size and then padded with a solid frame, except DPD, whose icon is returned as
 * is. getProviderMarker uses a black frame and getProviderMarkerColored uses the map_marker_border
 * color, and each reads its own width from a dimension resource. Both marker builders take their
 * icon from getProviderIconRes, while list screens use getProviderListIconRes, which differs only
 * for DPD.
 */
package pl.valvotra.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import pl.valvotra.domain.ext.require
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.mobile.R

object MapUtil {
    /**
     * Returns a new bitmap that is larger by borderSize on every side and leaves the input bitmap
     * untouched. The size is truncated to Int: with a 40 px icon and borderSize 1.3, the result is
     * (40 + 2.6).toInt() = 42 px, and the icon is drawn at 1.3, so the right and bottom frames end
     * up 0.7 px thick.
     */
    fun addBorder(
        bmp: Bitmap,
        borderSize: Float,
    ): Bitmap {
        val bmpWithBorder =
            Bitmap.createBitmap(
                (bmp.width + borderSize * 2).toInt(),
                (bmp.height + borderSize * 2).toInt(),
                bmp.config,
            )
        val canvas = Canvas(bmpWithBorder)
        // The whole canvas is filled first and the icon is drawn over it with default blending, so
        // only the margin stays black and any transparent icon pixels show black too.
        canvas.drawColor(Color.BLACK)
        canvas.drawBitmap(bmp, borderSize, borderSize, null)
        return bmpWithBorder
    }

    /**
     * Same geometry as addBorder, but the fill color is resolved from R.color.map_marker_border
     * through the given context.
     */
    fun addColoredBorder(
        context: Context,
        bmp: Bitmap,
        borderSize: Float,
    ): Bitmap {
        val bmpWithBorder =
            Bitmap.createBitmap(
                (bmp.width + borderSize * 2).toInt(),
                (bmp.height + borderSize * 2).toInt(),
                bmp.config,
            )
        val canvas = Canvas(bmpWithBorder)
        canvas.drawColor(ContextCompat.getColor(context, R.color.map_marker_border))
        canvas.drawBitmap(bmp, borderSize, borderSize, null)
        return bmpWithBorder
    }

    fun getProviderMarker(
        context: Context,
        provider: DeliveryPointProvider,
    ): Bitmap =
        run {
            // AppCompatResources can inflate vector drawables, and toBitmap() renders the drawable
            // at its intrinsic width and height.
            AppCompatResources.getDrawable(
                context,
                getProviderIconRes(provider),
            ).require().toBitmap().let {
                when (provider) {
                    DeliveryPointProvider.INPOST -> addBorder(it, context.resources.getDimension(R.dimen.map_marker_border_width))
                    // DPD is the only provider without a frame, so its marker keeps the ic_dpd
                    // drawable's own size.
                    DeliveryPointProvider.DPD -> it
                    DeliveryPointProvider.SPEEDY -> addBorder(it, context.resources.getDimension(R.dimen.map_marker_border_width))
                    DeliveryPointProvider.ZASILKOVNA -> addBorder(it, context.resources.getDimension(R.dimen.map_marker_border_width))
                    DeliveryPointProvider.EASYBOX -> addBorder(it, context.resources.getDimension(R.dimen.map_marker_border_width))
                    DeliveryPointProvider.FOXPOST -> addBorder(it, context.resources.getDimension(R.dimen.map_marker_border_width))
                }
            }
        }

    fun getProviderMarkerColored(
        context: Context,
        provider: DeliveryPointProvider,
    ): Bitmap =
        run {
            // Mirrors getProviderMarker, but uses map_marker_colored_border_width and the themed
            // border color instead of black.
            AppCompatResources.getDrawable(
                context,
                getProviderIconRes(provider),
            ).require().toBitmap().let {
                when (provider) {
                    DeliveryPointProvider.INPOST -> addColoredBorder(context, it, context.resources.getDimension(R.dimen.map_marker_colored_border_width))
                    DeliveryPointProvider.DPD -> it
                    DeliveryPointProvider.SPEEDY -> addColoredBorder(context, it, context.resources.getDimension(R.dimen.map_marker_colored_border_width))
                    DeliveryPointProvider.ZASILKOVNA -> addColoredBorder(context, it, context.resources.getDimension(R.dimen.map_marker_colored_border_width))
                    DeliveryPointProvider.EASYBOX -> addColoredBorder(context, it, context.resources.getDimension(R.dimen.map_marker_colored_border_width))
                    DeliveryPointProvider.FOXPOST -> addColoredBorder(context, it, context.resources.getDimension(R.dimen.map_marker_colored_border_width))
                }
            }
        }

    /**
     * This when is an expression over the enum, so it must be exhaustive: adding a
     * DeliveryPointProvider constant fails compilation until it gets an icon here and in
     * getProviderIconRes.
     */
    @DrawableRes
    fun getProviderListIconRes(provider: DeliveryPointProvider) =
        when (provider) {
            DeliveryPointProvider.INPOST -> R.drawable.ic_inpost
            // DPD is the only provider whose list icon differs from its map icon.
            DeliveryPointProvider.DPD -> R.drawable.ic_dpd_list
            DeliveryPointProvider.SPEEDY -> R.drawable.ic_speedy
            DeliveryPointProvider.ZASILKOVNA -> R.drawable.ic_zasilkovna
            DeliveryPointProvider.EASYBOX -> R.drawable.ic_easybox
            DeliveryPointProvider.FOXPOST -> R.drawable.ic_foxpost
        }

    @DrawableRes
    fun getProviderIconRes(provider: DeliveryPointProvider) =
        when (provider) {
            DeliveryPointProvider.INPOST -> R.drawable.ic_inpost
            DeliveryPointProvider.DPD -> R.drawable.ic_dpd
            DeliveryPointProvider.SPEEDY -> R.drawable.ic_speedy
            DeliveryPointProvider.ZASILKOVNA -> R.drawable.ic_zasilkovna
            DeliveryPointProvider.EASYBOX -> R.drawable.ic_easybox
            DeliveryPointProvider.FOXPOST -> R.drawable.ic_foxpost
        }
}
