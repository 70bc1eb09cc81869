/*
 * Data classes shaped like a reel JSON record in which each reel nests one Category. The
 * snake_case property names match keys directly under Gson's default field naming.
 */
package com.bralator.screencast.screenmirroring.Reels

object Reels {

    /**
     * description, thumbnail and hashtags are nullable. ReelsAdapter falls back to a frame of the
     * video when thumbnail is null or empty.
     */
    data class ReelsResponse(
        val id: Int,
        val title: String,
        val description: String?,
        val video: String,
        val thumbnail: String?,
        val hashtags: String?,
        val category: Category,
        val hd_size_mbs: String,
        val hd_size_bytes: Long,
        val created_at: String,
        val updated_at: String
    )


    data class Category(
        val id: Int,
        val name: String,
        val description: String,
        val reel_count: Int,
        val created_at: String,
        val updated_at: String
    )
}
