/*
 * Builds one full-width row by inflating service_file_layout into itself and, when given a name,
 * shows that file name underlined. Callers read the name back or take the name text view and
 * download icon to attach their own handlers.
 */
package smartservice.mx.fielderagent.ui.home

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import smartservice.mx.fielderagent.R

class TaskFileLayout : LinearLayout{

    constructor(context: Context) : super(context) {
        // Passing this as root attaches the inflated views as children, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.service_file_layout, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, fileName: String) : this(context){
        val fileNameTV = SpannableString(fileName)
        // The underline covers the whole name, from 0 to its length.
        fileNameTV.setSpan(UnderlineSpan(), 0, fileName.length, 0)
        findViewById<TextView>(R.id.tv_file_name).text = fileNameTV
    }

    fun getValue() : String{
        // toString drops the underline span and returns the plain name text.
        return findViewById<TextView>(R.id.tv_file_name).text.toString()
    }
    fun getFileNameTextView(): TextView{
        return findViewById(R.id.tv_file_name)
    }
    fun getDownloadIcon(): ImageView{
        return findViewById(R.id.iv_download_file)
    }
}
