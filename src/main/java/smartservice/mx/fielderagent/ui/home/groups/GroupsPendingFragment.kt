package smartservice.mx.fielderagent.ui.home.groups

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.di.Injectable
import smartservice.mx.fielderagent.model.generics.Event
import smartservice.mx.fielderagent.model.generics.Status
import smartservice.mx.fielderagent.ui.adapters.GroupAdapter
import smartservice.mx.fielderagent.ui.login.LoginActivity
import smartservice.mx.fielderagent.util.FielderAlertDialog
import smartservice.mx.fielderagent.util.NetworkHelper
import smartservice.mx.fielderagent.viewModel.ViewModelFactory

class GroupsPendingFragment : Fragment(), Injectable {
    private lateinit var viewModel: GroupsPendingViewModel
    private var adapter: GroupAdapter? = null
    /**
     * Set after the first list arrives, so onResume refreshes only once data has loaded, not on
     * the first resume.
     */
    private var init: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tasks_today_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so each tab keeps its own view model and list.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GroupsPendingViewModel::class.java)

        //AQUI SE DEFINE EL METODO DEL SWIPE REFRESH
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {

            //ES NECESARIO INVALIDAR EL DATASOURCE ANTES DE CARGAR LOS DATOS
            (viewModel.groups.value)?.dataSource?.invalidate()

            //ESTE METODO DEL VIEW MODEL RECARGA LOS GRUPOS
            viewModel.refresh()
        }

        //INICIALIZAMOS EL ADAPTER DE LISTA GROUPADAPTER() QUE ESTA EN LA CARPETA ADAPTERS
        adapter = GroupAdapter { it ->
            when {
                //AQUI SE PREGUNTA SI EL GRUPO YA ESTA DESCARGADO
                it.download -> {
                    //AQUI LLAMAMOS A FUNCIÓN QUE VA AL GRUPO SELECCIONADO
                    val action = GroupsFragmentDirections.actionGroupsFragmentToGroupDetailFragment(it.idGroup)
                    // Downloaded groups open their detail whether or not there is a connection.
                    findNavController().navigate(action)
                }
                // A group not yet downloaded needs a connection to open; offline, an error dialog
                // is shown instead.
                !it.download -> {
                    //AQUI SE PREGUNTA SI NO ESTA DESCARGADO Y TIENE INTERNET
                    if (NetworkHelper.isConnected(requireContext())) {
                        //AQUI LLAMAMOS A FUNCIÓN QUE VA AL GRUPO SELECCIONADO
                        val action = GroupsFragmentDirections.actionGroupsFragmentToGroupDetailFragment(it.idGroup)
                        findNavController().navigate(action)
                    } else {
                        //AQUI SE PREGUNTA SI NO ESTA DESCARGADO Y NO TIENE INTERNET
                        alertDialog(view, getString(R.string.item_incomplete))
                    }
                }
            }
        }

        //INICIAR LA FUNCION QUE BUSCA LOS GRUPOS PENDIENTES
        viewModel.getPendingGroups()
        //INICIALIZAMOS EL ADAPTER PARA LISTAR GRUPOS
        initAdapter(view)
    }

    //FUNCIÓN PARA INICIAR EL ADAPTADOR DE PAGED LIST
    private fun initAdapter(view: View) {
        // The adapter is attached before the observers so the first submitted list has somewhere
        // to go.
        requireView().findViewById<RecyclerView>(R.id.rv_task_today).adapter = adapter

        //AGREGAMOS UN OBSERVADOR QUE RECIBE LA LISTA PAGINADA DE GRUPOS
        //AQUI SE INCORPORAN LOS DATOS AL ADAPTADOR DE LA LISTA
        viewModel.groups.observe(viewLifecycleOwner) { list ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            // Any emitted list, including the first, stops the swipe refresh spinner.
            adapter?.submitList(list)
            init = true
        }

        //AGREGAMOS UN OBSERVADOR QUE RECIBE LOS ESTADOS DE DESCARGA DEL DATASOURCE
        //PARA CONOCER EL PROGRESO Y PANTALLAS DE CARGA Y/O ERROR
        viewModel.network.observe(viewLifecycleOwner) { result ->
            when (result.status) {

                // Success only hides the loading animation; the data is cast to Boolean but not
                // used.
                Status.SUCCESS -> {
                    //AQUI APAGO LA ANIMACION
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE

                    //AQUI LA EXTRACCIÓN DE DATOS
                    val data = result.data as Boolean
                }

                // Error data is expected to be an Event wrapping a String; a different type throws
                // a ClassCastException here.
                Status.ERROR -> {
                    //AQUI APAGO LA ANIMACION
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.GONE
                    //AQUI SE CAPTURAN LOS DATOS DE ERROR
                    val data = result.data as Event<*>
                    // contentIfNotHandled makes each error show only once, so it is not repeated
                    // when the observer fires again after a view re-creation.
                    data.contentIfNotHandled?.let { it2 ->
                        val message = it2 as String
                        //AQUI ME ASEGURO DE QUE NO ES UN ERROR DE TOKEN
                        if (message == "TOKEN") {
                            // The message "TOKEN" is handled as a revoked session and sends the
                            // user back to login, not to a snackbar.
                            alertDialogRevoke(view)
                        } else {
                            // The snackbar is attached to the activity content view so it is shown
                            // above the pager.
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }

                // The loading animation stays visible until a SUCCESS or ERROR state arrives.
                Status.LOADING -> {
                    //AQUI PRENDO LA ANIMACION
                    requireView().findViewById<LottieAnimationView>(R.id.animation_view2).visibility =
                        View.VISIBLE
                }
            }
        }

        // A count of zero or less shows the empty text; any positive count hides it.
        viewModel.count.observe(viewLifecycleOwner, androidx.lifecycle.Observer { count ->
            //AQUI SE VALIDA SI HAY GRUPOS PARA MOSTRARLOS
            if (count > 0) {
                requireView().findViewById<TextView>(R.id.tv_empty_group).visibility =
                    View.GONE
            } else {
                //AQUI SE MUESTRA UN TEXTO INDICANDO QUE NO HAY GRUPOS EN LA LISTA
                requireView().findViewById<TextView>(R.id.tv_empty_group).visibility =
                    View.VISIBLE
            }

        })
    }

    //FUNCION PARA RECARGAR GRUPOS
    override fun onResume() {
        // Refreshes when coming back to this screen, for example returning from a group's detail.
        super.onResume()
        //AQUI PREGUNTO SI YA SE HABIA INICIADO EL ADAPTADOR POR PRIMERA VEZ
        if (init) {
            //AQUI VUELVO A RECARGAR LOS GRUPOS
            viewModel.refresh()
        }
    }

    //AQUI INICIA LA CREACIÓN DEL ALERTA DIALOG NUEVO PARA REVOCATORIA
    private fun alertDialogRevoke(view: View) {
        val fielderAlertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_warning)
            .text(getString(R.string.text_revoke))
            .positiveButton(true)
            .build(view.context)
        // The click listener is set after show; the dialog offers only the positive button.
        fielderAlertDialog.show()

        fielderAlertDialog.positiveClickListener {
            fielderAlertDialog.dismiss()
            // Login is opened and this activity finished so the user cannot go back to this screen
            // with a revoked session.
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
    }

    //AQUI INICIA LA CREACIÓN DEL ALERTA DIALOG DE ERROR CON TEXTO VARIABLE
    private fun alertDialog(view: View, text: String) {
        val fielderAlertDialog = FielderAlertDialog.Builder()
            .type(R.drawable.ic_alert_error)
            .text(text)
            .positiveButton(true)
            .build(view.context)
        fielderAlertDialog.show()

        fielderAlertDialog.positiveClickListener {
            // This dialog only informs; confirming just closes it and leaves the list unchanged.
            fielderAlertDialog.dismiss()
        }
    }
}
