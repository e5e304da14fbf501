/*
 * Stores one discover entry, either a category or a link, in Realm and maps it from JSON through
 * Gson. The getters pick the category text when it is present and the link text otherwise. The two
 * set methods copy the profile image and the first PDF into unexposed fields that the UI reads, so
 * they must be called before those fields are used. getPlaceHolderDrawable maps the numeric link
 * type to a thumbnail resource.
 */
package com.garlero.riseliving.models.resident.discover

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Pdf
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DiscoverLinkResult: RealmObject() {

	// The cached links are written with copyToRealmOrUpdate, which keys them by this id.
	@PrimaryKey
	@Expose
	@SerializedName("_id")
	var id: String? = null

	@Expose
	@SerializedName("title")
	var categoryTitle: String? = null

	@Expose
	@SerializedName("description")
	var categoryDescription: String? = null

	@Expose
	@SerializedName("subtitle")
	var categorySubTitle: String? = null

	@Expose
	@SerializedName("link_phone")
	var linkPhone: String? = null

	@Expose
	@SerializedName("link_email")
	var linkEmail: String? = null

	@Expose
	@SerializedName("link_title")
	var linkTitle: String? = null

	@Expose
	@SerializedName("app_link_url")
	var appLinkUrl: String? = null

	@Expose
	@SerializedName("link_type")
	var linkType: Int? = null

	@Expose
	@SerializedName("images")
	var images: RealmList<Image>? = null

	@Expose
	@SerializedName("link_subtitle")
	var linkSubtitle: String? = null

	@Expose
	@SerializedName("pdfs")
	var pdfs: RealmList<Pdf>? = null

	var profileImage: String? = null
	var pdfTitle: String? = null
	var pdfUrl: String? = null
	var showLoading: Boolean = false

	/**
	 * @return categoryTitle ? categoryTitle : linkTitle
	 */
	val discoverTitle: String?
		get() {
			// An empty categoryTitle counts as absent, just like null, so "" falls back to
			// linkTitle.
			return if (categoryTitle.isNullOrEmpty().not()) {
				categoryTitle
			} else {
				linkTitle
			}
		}
	/**
	 * @return categorySubTitle ? categorySubTitle : linkSubtitle
	 */
	val discoverSubTitle: String?
		get() {
			return if (categorySubTitle.isNullOrEmpty().not()) {
				categorySubTitle
			} else {
				linkSubtitle
			}
		}

	/**
	 * Example: for images [A, B] where only B is marked as the profile image, the result is B's
	 * url. If neither is marked, A's url is used. A profileImage already set by an earlier call is
	 * kept when no image is marked, and the first-image fallback is skipped.
	 */
	fun setDiscoverProfileImage() {
		images?.let { images ->
			if (images.isNotEmpty()) {
				images.firstOrNull {
					it.isProfile
				}?.let { profile ->
					profileImage = profile.url
				}

				if (profileImage.isNullOrEmpty()) {
					images[0]?.url?.let { url ->
						profileImage = url
					}
				}
			}
		}
	}

	/**
	 * Only the first PDF is used. A null url or title on that PDF overwrites any earlier value
	 * with null.
	 */
	fun setDiscoverPdfTitle() {
		pdfs?.let {
			if (it.isNotEmpty()) {
				it[0]?.let { pdf ->
					pdfUrl = pdf.url
					pdfTitle = pdf.pdfTitle
				}
			}
		}
	}

	/**
	 * Returns the placeholder shown as thumbnail of a discover link,
	 * chosen by its link type
	 */
	fun getPlaceHolderDrawable(): Int {
		// Types 1, 2 and 6 share the link placeholder. A null or unknown type gets the event
		// thumbnail.
		when (linkType) {
			2 -> {
				return R.drawable.link_placeholer
			}
			3 -> {
				return R.drawable.ic_pdf_placeholder
			}
			4 -> {
				return R.drawable.ic_mail_placeholder
			}
			5 -> {
				return R.drawable.ic_call_placeholder
			}
			1, 6 -> {
				return R.drawable.link_placeholer
			}
			else -> return R.drawable.event_thumbnail
		}
	}

	/**
	 * @return true when title of category is not empty that means the item is a category
	 */
	val isDiscoverCategory: Boolean
		get() {
			// This is the same test discoverTitle uses, so a category's title always comes from
			// categoryTitle.
			return categoryTitle.isNullOrEmpty().not()
		}

}
