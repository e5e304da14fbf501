/*
 * Hosts a fragment that inflates its view-binding layout and returns its root. A factory attaches
 * a caller-supplied bundle to it as arguments, and no behaviour is added once the view is created.
 */
package com.garlero.riseliving.ui.resident.automation.dallanex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.databinding.FragmentDallanexElevatorBinding
import com.garlero.riseliving.ui.base.BaseFragment

class DallanexElevatorFragment : BaseFragment() {

    /**
     * Stays null until onCreateView inflates the layout.
     */
    var fragmentDallanexElevatorBinding: FragmentDallanexElevatorBinding? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DallanexElevatorFragment.
         */
        fun newInstance(bundle: Bundle?): DallanexElevatorFragment {
            val fragment = DallanexElevatorFragment()
            // A null bundle leaves the arguments null.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false means the inflater does not attach the root to the container, so the
        // fragment manager can add it itself.
        fragmentDallanexElevatorBinding = FragmentDallanexElevatorBinding
            .inflate(inflater, container, false)
        if (context == null)
            return fragmentDallanexElevatorBinding?.root
        return fragmentDallanexElevatorBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

}
