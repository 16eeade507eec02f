/*
 * Shows one image file in a bare ImageView. create stores the file's absolute path in the fragment
 * arguments under FILE_NAME_KEY, and onViewCreated reads it back and has Glide load the file into
 * the view. A fragment without arguments shows an empty view.
 */
package smartservice.mx.fielderagent.ui.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.io.File

class PhotoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ImageView(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            val file = File(it.getString(FILE_NAME_KEY))
            // Glide.with(this) binds the load to this fragment's lifecycle, so the request ends
            // with the fragment.
            Glide.with(this)
                .load(file)
                .into(view as ImageView)
        }
    }

    companion object {
        fun create(image: File): PhotoFragment {
            return PhotoFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        FILE_NAME_KEY,
                        image.absolutePath
                    )
                }
            }
        }


    }
}

/**
 * This single key is shared by create and onViewCreated, so both read and write the same argument.
 */
private const val FILE_NAME_KEY = "file_name"
