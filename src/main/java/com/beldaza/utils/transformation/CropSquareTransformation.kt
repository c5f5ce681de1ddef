/*
 * Glide bitmap transformation that center-crops images to a square whose side is the larger
 * requested dimension. The side is kept in size during transform and feeds equals, hashCode and
 * the disk cache key, so instances compare by the last size they cropped to, and size is 0 until
 * the first transform.
 */
package com.beldaza.utils.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class CropSquareTransformation : BitmapTransformation() {
    private var size: Int = 0

    override fun equals(other: Any?): Boolean {
        return if (other is CropSquareTransformation) {
            other.size == this.size
        } else false
    }

    override fun hashCode(): Int {
        return 1181881756 + size * 10
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is ID followed by size, so a 300px crop and a 500px crop get different cache
        // entries.
        messageDigest.update((ID + size).toByteArray(Key.CHARSET))
    }

    override fun transform(
            pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A 200x300 request gives a 300x300 crop, so the square covers both requested dimensions.
        val width = Math.max(outWidth, outHeight)
        size = width
        return TransformationUtils.centerCrop(pool, toTransform, width, width)
    }

    companion object {
        private const val ID = "com.beldaza.utils.transformation.CropSquareTransformation"
    }
}
