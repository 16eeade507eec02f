/*
 * Runs the attachment and form work on task 1002 end to end under Robolectric. Each test logs in
 * against a local backend and an in-memory S3 server, drives the screens through the navigation
 * host, and checks dialogs, the S3 bucket or the backend's stored records. Setup order matters:
 * the backend and S3 start first, the S3 address is published in a system property before logIn,
 * and the camera and image permissions are granted up front. Helpers find the current screen,
 * navigate with bundle arguments, answer activity-result requests through the activity's result
 * registry and run the upload service the app started. Camera pictures and picked files are small
 * JPEGs written with ImageIO.
 */
package smartservice.mx.fielderagent.jobs

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.google.gson.JsonObject
import fielder.backend.BackendServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.gaul.s3proxy.S3Proxy
import org.jclouds.ContextBuilder
import org.jclouds.blobstore.BlobStore
import org.jclouds.blobstore.BlobStoreContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.slf4j.LoggerFactory
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.Logger
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import smartservice.mx.fielderagent.R
import smartservice.mx.fielderagent.records
import smartservice.mx.fielderagent.snackbars
import smartservice.mx.fielderagent.storedTask
import smartservice.mx.fielderagent.count
import smartservice.mx.fielderagent.db.AgentDatabase
import smartservice.mx.fielderagent.logIn
import smartservice.mx.fielderagent.model.task.Task
import smartservice.mx.fielderagent.open
import smartservice.mx.fielderagent.service.FileUploadService
import smartservice.mx.fielderagent.service.ImageUploadService
import smartservice.mx.fielderagent.startBackend
import smartservice.mx.fielderagent.ui.home.AttachmentBottomModalSheet
import smartservice.mx.fielderagent.ui.home.FormBottomModalSheet
import smartservice.mx.fielderagent.waitUntil

/** Jobs 5 and 6: a task's attachments (camera, gallery, files, its pictures) and its forms. */
@RunWith(RobolectricTestRunner::class)
class AttachmentFormJobsTest {
    private lateinit var backend: BackendServer
    private lateinit var s3: S3Proxy
    private lateinit var bucket: BlobStore
    /**
     * A getter, so every use reads the application Robolectric currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The backend, and an in-memory S3 server (s3proxy on jclouds' transient store) that fielder.s3.url names. */
    @Before fun start() {
        (LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME) as Logger).level = Level.WARN
        // The backend starts before S3 and before any logIn.
        backend = startBackend()
        // A transient jclouds store keeps blobs in memory only, so each test starts with an empty
        // bucket.
        bucket = ContextBuilder.newBuilder("transient").build(BlobStoreContext::class.java).blobStore
        // The container the app uploads into; the form test counts its blobs.
        bucket.createContainerInLocation(null, "fielderproduccion")
        // Port 0 lets the system pick a free port, read back as s3.port below.
        s3 = S3Proxy.builder().blobStore(bucket).endpoint(URI.create("http://127.0.0.1:0")).build()
        s3.start()
        // Checks every 10 ms until the proxy reports STARTED, so the port read next belongs to a
        // running server.
        while (s3.state != "STARTED") Thread.sleep(10)
        System.setProperty("fielder.s3.url", "http://127.0.0.1:${s3.port}")
        // Granted up front, so the camera and gallery flows go straight on.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After fun stop() {
        // The property is cleared first, so a later test never sees this run's port.
        System.clearProperty("fielder.s3.url")
        s3.stop()
        backend.stop()
    }

    private fun home(): FragmentActivity = logIn() as FragmentActivity
    /**
     * The home activity's main navigation host.
     */
    private val FragmentActivity.host get() = supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
    /**
     * The fragment the host currently shows; the !! fails the test when no destination is shown.
     */
    private val FragmentActivity.screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    /** Navigates as the app's buttons do and returns the screen once its view is up. */
    private fun FragmentActivity.go(destination: Int, vararg args: Pair<String, Any>): Fragment {
        // The destination must be current and the new screen must have a view before it is
        // returned.
        host.navController.navigate(destination, bundleOf(*args))
        waitUntil { screen.view != null && host.navController.currentDestination?.id == destination }
        return screen
    }
    /**
     * Null unless the latest dialog is showing and has a tvContent view, so a waitUntil comparing
     * texts keeps waiting until it appears.
     */
    private fun dialogText(): String? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tvContent)?.text?.toString()
    /**
     * Presses bAccept on the latest dialog, which fails if that dialog has no such button.
     */
    private fun accept() = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.bAccept).performClick()
    /** A small JPEG, as the camera or the gallery would hand over. */
    private fun jpeg(file: File = File(app.cacheDir, "pic${System.nanoTime()}.jpg"), size: Int = 16) =
        file.also { ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "jpg", it) }

    /** Task [id] as the app holds it once its tasks screen has loaded it. */
    private fun FragmentActivity.task(id: Long): Task {
        // Opening the tasks screen makes the app fetch and store the tasks; the row's presence in
        // the task table is the signal that task 1002 is there.
        go(R.id.tasksFragment)
        waitUntil { count("SELECT COUNT(*) FROM task WHERE id_task = ?", "$id") > 0 }
        return storedTask(id)
    }

    /** The task's attachment sheet, opened from its detail screen. */
    private fun attachmentSheet(home: FragmentActivity): Fragment {
        // The task found first is handed to the detail screen as its "task" argument, then the
        // attachment button is pressed.
        home.go(R.id.taskDetailFragment, "task" to home.task(1002)).find<View>(R.id.ib_attachment).performClick()
        lateinit var sheet: Fragment
        // The sheet is a child of the detail screen and is used only once its view exists.
        waitUntil {
            home.screen.childFragmentManager.fragments
                .firstOrNull { it is AttachmentBottomModalSheet && it.view != null }?.also { sheet = it } != null
        }
        return sheet
    }

    /** Runs the upload service the app started last, as Android would. */
    private fun runService(type: Class<out android.app.Service>): android.app.Service {
        // Drains the started-service queue until it is empty and keeps the last intent for the
        // given class.
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == type.name }
        // Creates the service and delivers one start command with flags 0 and start id 1, as the
        // system would.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
    }

    /** Answers the activity-result request the app made last. */
    private fun answerRequest(activity: Activity, code: Int, data: Intent) {
        // Takes the last request that carries a request code and delivers the answer through the
        // registry, so it reaches the launcher that asked.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last { it.requestCode != -1 }
        (activity as FragmentActivity).activityResultRegistry.dispatchResult(request.requestCode, code, data)
        waitUntil { true }
    }

    @Test
    fun photosFromTheCameraAndTheGalleryAreUploadedAndTheTaskGalleryShowsAndDeletesThem() {
        val home = home()
        // The camera icon starts a separate camera activity.
        attachmentSheet(home).find<View>(R.id.icon_camera).performClick()
        // A default CameraInfo (back facing, sensor orientation 0) registered as camera 0, so the
        // camera screen finds a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // The last activity the home screen started is the camera one.
        val camera = open(generateSequence { shadowOf(home).nextStartedActivity }.last()) as FragmentActivity
        val cameraHost = camera.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The camera screen is the start destination of that activity's own nav host.
        val shooter = cameraHost.childFragmentManager.primaryNavigationFragment!!
        // In landscape (display turned 90 degrees) the back camera's picture is turned back by 270.
        shadowOf(camera.windowManager.defaultDisplay).setRotation(Surface.ROTATION_90)
        // Called directly: there is no real surface. With sensor orientation 0 and the display at
        // 90, the rotation is (0 - 90 + 360) % 360 = 270.
        shooter.find<TextureView>(R.id.view_finder).surfaceTextureListener!!
            .onSurfaceTextureAvailable(SurfaceTexture(0), 640, 480)
        // The open camera is read from the screen's private "camera" field.
        assertEquals("270", ReflectionHelpers.getField<Camera>(shooter, "camera").parameters.get("rotation"))
        shooter.find<View>(R.id.camera_capture_button).performClick()
        // The capture saves and moves on to the confirm screen, whose "path" argument names the
        // file.
        waitUntil { cameraHost.navController.currentDestination?.id == R.id.confirmFragment }
        val confirm = cameraHost.childFragmentManager.primaryNavigationFragment!!
        // No camera hardware here: the picture's bytes are what the device's camera would write.
        jpeg(File(confirm.requireArguments().getString("path")!!))
        // Upload from the confirm screen; the wait ends when the picture_upload text is shown.
        confirm.find<View>(R.id.iv_upload).performClick()
        waitUntil { dialogText() == camera.getString(R.string.picture_upload) }

        // The gallery: a selection goes to the upload service, which sends it through the Lambda.
        attachmentSheet(home).find<View>(R.id.icon_gallery).performClick()
        // A 24-pixel picture, so it differs from the 16-pixel camera one.
        val picked = Uri.fromFile(jpeg(size = 24))
        // The selection comes back as ClipData, the shape of a multi-pick result.
        answerRequest(home, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", picked) })
        val uploads = runService(ImageUploadService::class.java)
        waitUntil { dialogText() == home.getString(R.string.upload_picture_complete) }
        // The service must also stop itself once the upload is reported.
        waitUntil { shadowOf(uploads).isStoppedBySelf }
        accept()

        val pictures = home.go(R.id.taskPicturesFragment, "taskId" to 1002L)
        val images = pictures.find<LinearLayout>(R.id.images_container)
        // Two pictures: the one from the camera and the one from the gallery.
        waitUntil { images.childCount == 2 }
        // A long press selects the first picture for deletion.
        images.getChildAt(0).findViewById<View>(R.id.click_view).performLongClick()
        pictures.find<View>(R.id.iv_delete).performClick()
        // Confirms the deletion; the second accept closes the images_deleted dialog.
        accept()
        waitUntil { dialogText() == home.getString(R.string.images_deleted) }
        accept()
        waitUntil { images.childCount == 1 }
    }

    @Test
    fun aFileOverTheSizeLimitIsNotUploaded() {
        val home = home()
        attachmentSheet(home).find<View>(R.id.icon_files).performClick()
        // A file of exactly FILE_SIZE_LIMIT bytes is picked.
        val big = File(app.cacheDir, "manual.pdf").apply { writeBytes(ByteArray(FileUploadService.FILE_SIZE_LIMIT.toInt())) }
        answerRequest(home, Activity.RESULT_OK, Intent().setData(Uri.fromFile(big)))
        val uploads = runService(FileUploadService::class.java)
        // The gallery_error message built with the arguments "0" and "1" must show, and the
        // service must stop itself.
        waitUntil { dialogText() == home.getString(R.string.gallery_error, "0", "1") }
        waitUntil { shadowOf(uploads).isStoppedBySelf }
    }

    @Test
    fun theAttachmentSheetComesBackForItsTaskWhenTheScreenIsRecreated() {
        val home = home()
        attachmentSheet(home)
        // As Android does on a rotation: the screen is saved, destroyed and made again from what it saved.
        val again = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(home), "controller").recreate().get() as FragmentActivity
        // The recreated screen must bring the sheet back on its own, with a view.
        waitUntil { again.screen.childFragmentManager.fragments.any { it is AttachmentBottomModalSheet && it.view != null } }
        val sheet = again.screen.childFragmentManager.fragments.first { it is AttachmentBottomModalSheet }
        // The task argument saved with the sheet survives the recreation.
        assertEquals(1002L, (sheet.requireArguments().getSerializable("task") as Task).idTask)
    }

    private fun openForms(home: FragmentActivity): Fragment {
        // Makes sure task 1002 is stored before its forms are opened.
        home.task(1002)
        val forms = home.go(R.id.formsFragment, "taskId" to 1002L)
        // Task 1002's form has 12 questions, each a child of form_container.
        waitUntil { forms.find<LinearLayout>(R.id.form_container).childCount == 12 }
        return forms
    }

    /** The camera-or-gallery sheet a picture question opens. */
    private fun Fragment.sheet(question: View): Fragment {
        // Waits for any earlier sheet to go, so the one found after the click is new.
        waitUntil { childFragmentManager.fragments.none { it is FormBottomModalSheet } }
        question.performClick()
        lateinit var sheet: Fragment
        waitUntil { childFragmentManager.fragments.firstOrNull { it is FormBottomModalSheet && it.view != null }?.also { sheet = it } != null }
        return sheet
    }

    /** Question [id] of task 1002's form as the backend holds it (its own store, read as the app can't). */
    private fun saved(id: Long): JsonObject = backend.records("tasks") { all ->
        all.first { it["idTask"].asLong == 1002L }.getAsJsonArray("forms")[0].asJsonObject.getAsJsonArray("fields")
            .map { it.asJsonObject["question"].asJsonObject }.first { it["id"].asLong == id }.deepCopy()
    }

    @Test
    fun theAgentAnswersEveryKindOfQuestionSavesFinishesAndSharesTheForm() {
        val home = home()
        val forms = openForms(home)
        val questions = forms.find<LinearLayout>(R.id.form_container)
        // Views are found by their position in form_container, counted from 0; `saved` reads
        // answers by question id, which is a different number.
        fun <T : View> at(index: Int, id: Int): T = questions.getChildAt(index).findViewById(id)
        at<RadioGroup>(0, R.id.rg_radio).getChildAt(1).performClick()
        (at<LinearLayout>(1, R.id.ll_checkbox_options).getChildAt(0).findViewById<CheckBox>(R.id.checkBox)).performClick()
        at<EditText>(2, R.id.et_text).setText("Cambio de filtro")
        // The bar runs from 0, so its value is offset by the scale's lower end: 20 + 60 = 80.
        at<SeekBar>(3, R.id.sb_grade).progress = 60
        at<RadioButton>(4, R.id.cb_positive).performClick()
        at<MaterialRatingBar>(5, R.id.materialRatingBar).rating = 4f
        // The picture from the gallery and the bar code from the camera both go to S3.
        forms.sheet(at(7, R.id.click_view)).find<View>(R.id.icon_gallery).performClick()
        answerRequest(home, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg())))
        // The picture from the gallery becomes the first blob in the bucket.
        waitUntil { bucket.countBlobs("fielderproduccion") == 1L }
        forms.sheet(at(8, R.id.click_view)).find<View>(R.id.icon_camera).performClick()
        // The camera answers with code 1 and the picture's path in "result"; that upload becomes
        // the second blob.
        answerRequest(home, 1, Intent().putExtra("result", jpeg().path))
        waitUntil { bucket.countBlobs("fielderproduccion") == 2L }
        at<View>(9, R.id.b_scan).performClick()
        // The scanner answers the same way, and its text is question 10's saved value.
        answerRequest(home, 1, Intent().putExtra("result", "SN-000123"))
        at<View>(10, R.id.bCurrent).performClick()
        // The second catalog entry is chosen, then added to the answer.
        at<Spinner>(11, R.id.spinner_catalog).setSelection(1)
        waitUntil { true }
        at<View>(11, R.id.iv_add_catalog).performClick()
        forms.find<View>(R.id.b_save_form).performClick()
        waitUntil { home.getString(R.string.form_saved) in home.snackbars() }
        // The backend holds the answers as given; the 20..120 scale's bar at 60 is 80.
        waitUntil { saved(3).has("text") && listOf(4L, 5L, 6L, 10L).all { saved(it).has("value") } }
        assertEquals(listOf("Cambio de filtro", "80", "true", "4", "SN-000123"),
            listOf(saved(3)["text"], saved(4)["value"], saved(5)["value"], saved(6)["value"], saved(10)["value"]).map { it.asString })
        // Each of questions 1, 2 and 12 must have exactly one checked option, with these names.
        assertEquals(listOf("Mecánica", "Limpieza", "Banda"), listOf(1L, 2L, 12L)
            .map { q -> saved(q)["options"].asJsonArray.map { it.asJsonObject }.single { it["checked"].asBoolean }["name"].asString })

        // The client signs last: every other answer must be there first.
        at<View>(6, R.id.clickView3).performClick()
        // Confirms the dialog the signature question shows, then answers with a signature picture.
        accept()
        answerRequest(home, 1, Intent().putExtra("result", jpeg().path))
        forms.find<View>(R.id.b_send).performClick()
        // Confirms sending the finished form; success is the text_form_succes dialog.
        accept()
        waitUntil { dialogText() == home.getString(R.string.text_form_succes) }

        forms.find<View>(R.id.iv_mail).performClick()
        waitUntil { home.host.navController.currentDestination?.id == R.id.shareFormsFragment && home.screen.view != null }
        val share = home.screen
        // Only one form is listed for sharing; it is checked and the address is typed twice.
        waitUntil { share.find<LinearLayout>(R.id.form_container).childCount == 1 }
        share.find<LinearLayout>(R.id.form_container).findViewById<CheckBox>(R.id.checkBox).performClick()
        share.find<EditText>(R.id.et_email).setText("cliente@correo.test")
        share.find<EditText>(R.id.et_confirm_email).setText("cliente@correo.test")
        share.find<View>(R.id.b_send).performClick()
        accept()
        waitUntil { dialogText() == home.getString(R.string.share_form_success) }

        // Reopened, the 20..120 scale shows the answer as saved (bar at 60 = 80).
        home.host.navController.popBackStack(R.id.formsFragment, true)
        val again = home.go(R.id.formsFragment, "taskId" to 1002L).find<LinearLayout>(R.id.form_container)
        waitUntil { again.childCount == 12 }
        assertEquals("80", again.getChildAt(3).findViewById<TextView>(R.id.tv_current).text.toString())
        assertEquals(60, again.getChildAt(3).findViewById<SeekBar>(R.id.sb_grade).progress)
    }

    @Test
    fun aFormWithARequiredAnswerMissingIsNotFinished() {
        val home = home()
        // Sends at once with no answers given; the text_required_form snackbar must show.
        openForms(home).find<View>(R.id.b_send).performClick()
        waitUntil { home.getString(R.string.text_required_form) in home.snackbars() }
    }
}
