/*
 * Displays paged Company records as one-line cards in a RecyclerView and reports a tapped Company
 * through the callback supplied by the caller. onBindViewHolder reads each item from the PagedList
 * and passes it with the listener to CompanyViewHolder.bind. bind fills a simple_card view's label
 * and sets its click handler. COMPARATOR identifies rows by id, so the paging diff updates a row
 * in place when its Company changes.
 */
package smartservice.mx.fielderagent.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.model.task.Company

/**
 * A simple adapter implementation that shows Company in a [RecyclerView].
 */
class SpinnerCompanyAdapter(private val listener: (Company) -> Unit) :
    PagedListAdapter<Company, RecyclerView.ViewHolder>(COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = CompanyViewHolder.create(parent)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholder positions yield null and are not bound, so a reused holder still shows its
        // earlier company until the page loads.
        item?.let { (holder as CompanyViewHolder).bind(it, listener) }
    }

    companion object {
        /**
         * Identity uses id only. Content uses Company's equals, so any difference it detects
         * triggers a rebind.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Company>() {
            override fun areItemsTheSame(
                oldItem: Company,
                newItem: Company
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Company,
                newItem: Company
            ): Boolean =
                oldItem == newItem
        }
    }

    class CompanyViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private var item: Company? = null

        fun bind(item: Company, listener: (Company) -> Unit) {
            this.item = item
            // Replacing the handler on each bind keeps a recycled card from reporting the company
            // it showed before.
            view.setOnClickListener { listener.invoke(item) }

            // Label is id and name plus a trailing space: 4, "C" gives "4 C ".
            val text =  "${item.id} ${item.name} "
            view.findViewById<TextView>(R.id.tv_name).text = text

        }

        companion object {
            fun create(parent: ViewGroup): CompanyViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.simple_card, parent, false)
                return CompanyViewHolder(view)
            }
        }
    }
}
