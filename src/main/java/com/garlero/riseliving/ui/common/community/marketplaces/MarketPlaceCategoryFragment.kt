/*
 * Shows market place categories in a dialog list and lets the user mark one, then reports the
 * submit tap to a Listener. Categories are loaded from Realm asynchronously into categoryList. The
 * adapter shares that list by reference, so every change is made in place and followed by
 * notifyDataSetChanged. An id passed to setListener is applied as isSelected once the list has
 * items, either after the load or when the view is rebuilt with the list already filled.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.databinding.FragmentMarketPlaceCategoryListBinding
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.models.common.community.marketplace.MarketPlaceCategoryResult
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.common.community.marketplaces.adapter.MarketPlaceCategoryAdapter
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import io.realm.RealmObject
import io.realm.RealmResults

class MarketPlaceCategoryFragment : BaseDialogFragment(), OnDBDataLoadedListener {

    private var binding: FragmentMarketPlaceCategoryListBinding? = null
    var categoryList: ArrayList<MarketPlaceCategoryResult> = ArrayList()
    private var marketPlaceCategoryAdapter: MarketPlaceCategoryAdapter? = null
    private var listener: Listener? = null
    private var lastSelectedCategoryId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarketPlaceCategoryListBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onDBDataLoaded(realmObject: RealmResults<RealmObject>) {
        // The load is accepted only when every row is a MarketPlaceCategoryResult; if any row has
        // another type the sizes differ and nothing changes.
        realmObject.filter {
            it is MarketPlaceCategoryResult
        }.takeIf { it.size == realmObject.size }?.let {
            // Detached copies are appended to categoryList, so isSelected can later be set outside
            // a Realm transaction.
            mRealm.copyFromRealm(it as List<MarketPlaceCategoryResult>)?.let {
                categoryList.addAll(it)
                if (lastSelectedCategoryId.isNotEmpty()) {
                    setSelectedCategory()
                } else {
                    marketPlaceCategoryAdapter?.notifyDataSetChanged()
                }
                if (categoryList.isEmpty()) {
                    binding?.tvNoResults?.visible()
                    binding?.rvCategory?.gone()
                } else {
                    binding?.tvNoResults?.gone()
                    binding?.rvCategory?.visible()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built only when the fragment has a context, and it receives categoryList
        // itself rather than a separate list.
        marketPlaceCategoryAdapter = context?.let { context ->
            MarketPlaceCategoryAdapter(
                context,
                categoryList,
                object : OnItemClickListener {
                    override fun onClick(position: Int) {
                        // All flags are cleared first, so the test below can match only through
                        // lastSelectedCategoryId. Tapping the category that id names clears the id
                        // and leaves nothing marked, while any other valid tap marks just that
                        // row.
                        categoryList.forEach {
                            it.isSelected = false
                        }
                        // Rejects the -1 position reported for a row that is no longer in the
                        // adapter.
                        if (position in categoryList.indices) {
                            if (categoryList[position].isSelected || lastSelectedCategoryId == categoryList[position].id) {
                                lastSelectedCategoryId = ""
                            } else {
                                categoryList[position].isSelected =
                                    !categoryList[position].isSelected
                            }
                        }
                        marketPlaceCategoryAdapter?.notifyDataSetChanged()
                    }

                }
            )
        }
        val layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rvCategory?.adapter = marketPlaceCategoryAdapter
        binding?.rvCategory?.layoutManager = layoutManager
        // An empty list starts the async Realm query with this fragment as callback; a filled one
        // only needs the stored selection reapplied.
        if (categoryList.isEmpty()) {
            dbHelper.getObjectListByClassAndFieldAsync("","",MarketPlaceCategoryResult(),this)
        } else if (lastSelectedCategoryId.isNotEmpty()) {
            setSelectedCategory()
        }
        // No category is passed; the choice is visible through the isSelected flags in the public
        // categoryList.
        binding?.tvSubmit?.setOnClickListener {
            listener?.onCategorySelect()
        }
    }

    /**
     * Call this before the view is created, because the id is applied only in onViewCreated and
     * onDBDataLoaded, not here.
     */
    fun setListener(listener: Listener, lastSelectedCategoryId: String) {
        this.listener = listener
        this.lastSelectedCategoryId = lastSelectedCategoryId
    }

    /**
     * Marks the first category whose id equals lastSelectedCategoryId; with no match nothing is
     * marked, but the rows still refresh.
     */
    fun setSelectedCategory() {
        val categoryResult = categoryList.firstOrNull { it.id == lastSelectedCategoryId }
        categoryResult?.isSelected = true
        marketPlaceCategoryAdapter?.notifyDataSetChanged()
    }

    interface Listener {
        fun onCategorySelect()
    }

    companion object {
        const val TAG = "MarketPlaceCategoryFragment"
    }
}
