/*
 * Inflates the help layout and, once its view exists, obtains a HelpViewModel through the injected
 * factory. Tapping the back arrow returns to the previous screen. The factory must be injected
 * before onViewCreated runs.
 */
package smartservice.mx.fielderagent.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

/**
 * The help screen: the layout's texts and pictures, with a back arrow.
 */
class HelpFragment : Fragment(), Injectable {

    /**
     * Set from outside by the matching injector. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: HelpViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.help_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(HelpViewModel::class.java)

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
