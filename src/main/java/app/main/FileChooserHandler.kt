/*
 * Bundles many unrelated callback and helper roles into one class that holds only three mutable
 * slots: an int kind, primary and secondary. Each constructor fills those slots with specific
 * objects, and each method casts them back to the types it expects. Two methods, onCompleted and
 * handleFailure, also branch on kind. The roles include bottom-sheet inset padding, constraint-set
 * XML parsing, a number stack, persisted installation JSON with a lazily built file path, keyed
 * lock release, card padding, camera2 requests, and mapping CaptureResult values into EXIF tags
 * and state enums. It also handles HTTP, upload and URL-load results, stack-trace trimming and
 * flow collection. Calling a method on an instance built for another role fails with a
 * ClassCastException at the first cast.
 */
package app.main

import com.velritec.pdf.R
import android.content.Context
import android.content.Intent
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.util.Xml
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.cards.ContentCardView as CardView
import app.activity.HostActivity
import app.adsupport.AdLog
import app.adsupport.AdRequestInfo
import app.adsupport.TaskResult
import app.adsupport.TaskStarter
import app.api.ApiClient
import app.bytes.ImmutableBytes
import app.bytes.WriteBuffer
import app.callbacks.ActionCallback
import app.callbacks.RequestCallback
import app.callbacks.UploadCallback
import app.camera2.CameraController
import app.camera2.CameraDetails
import app.camera2.CaptureCallbackAdapter
import app.camera2.EnumOrdinals
import app.camera2.SessionHandle
import app.cameracore.CameraInitException
import app.cameracore.CameraStateError
import app.capture.CaptureResultData
import app.capture.CaptureTags
import app.capture.ExposureState
import app.capture.FocusState
import app.capture.SessionErrorListener
import app.capture.SessionSetup
import app.capture.SurfaceClosedException
import app.capture.SurfaceHandle
import app.capture.WhiteBalanceState
import app.common.ExifBuilder
import app.common.ThreadUtils
import app.compat.CompatActivity
import app.config.AppInfo
import app.constraint.ConstraintEntry
import app.constraint.CustomAttributes
import app.constraint.LayoutConstraints
import app.crash.SessionOwner
import app.crash.SessionWorker
import app.crash.StackTraceTrimmer
import app.decode.BufferedStream
import app.decode.DecodeListener
import app.editor.DocEditorView
import app.editor.EditorChromeClient
import app.editor2.EditorDownloadListener
import app.editor2.EditorWebView
import app.editor2.EditorWebViewClient
import app.errors.ApiError
import app.exif.ExifDefaults
import app.executors.OrderedExecutor
import app.filelist.FileAdapter
import app.filelist.TypeTabView
import app.filetypes.FileTypes
import app.flow.FlowErrors
import app.flow.OwnedCollector
import app.flow.ValueCollector
import app.flow.ValueFlow
import app.flowabort.AbortSignal
import app.functions.StepFunction
import app.futures.ResultCallback
import androidx.core.graphics.Insets as EdgeInsets
import app.handlers.ErrorBlock
import app.holder.ValueHolder
import app.http.HttpCallback
import app.http.HttpResponse
import app.insets.InsetsImpl
import app.insets.InsetsListener
import app.insets.WindowInsetsData
import app.installations.InstallationRecord
import app.json.JsonEscapes
import app.loader.LoadCallback
import app.loader.UrlLoader
import app.locks.WriteLock
import app.log.CameraLog
import logging.AppLog
import app.manager.CameraManagerWrapper
import app.platform.AppInstance
import app.pool.BitmapStore
import app.screens.CloudDialogs
import app.screens.FileBrowser
import app.screens.GrantCallback
import app.screens.ObjectPool
import app.sheet.SheetInsetsState
import app.sources.ValueSource
import app.state.SharedState
import app.stats.EventReporter
import app.tasks.TaskRunnable
import app.trace.StackTraceFilter
import app.util.CatchingInputStream
import app.util.Checks
import com.google.android.material.internal.ViewUtils.RelativePadding as RelativePadding
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.google.android.gms.internal.ads.Lf
import com.google.android.gms.internal.ads.P3_2
import com.google.android.gms.internal.ads.Q3_2
import com.google.android.gms.internal.measurement.z1_2
import app.sheet.SheetBehavior as BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.BufferUnderflowException
import java.util.Locale
import java.util.Objects
import java.util.Stack
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

/**
 * kind, primary and secondary are public and mutable, so any caller may replace them after
 * construction. getPersistedFile also rewrites primary when it caches the file. Only onCompleted,
 * handleFailure and invoke read kind. Every other method depends only on the runtime types of the
 * two slots.
 */
open class FileChooserHandler(@JvmField var kind: Int, @JvmField var primary: Any?, @JvmField var secondary: Any?) : StackTraceFilter, ValueFlow, ActionCallback, HttpCallback, TaskStarter, OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>, InsetsListener, DecodeListener, CaptureResultData, ResultCallback<Void?>, P3_2 {

    /**
     * primary must be a SheetInsetsState and secondary the RelativePadding captured before any
     * insets were applied. Padding is always rebuilt from that captured base plus the current
     * insets, never from the view's current padding, so repeated calls do not keep adding insets.
     * Example: LTR, start 16, left system inset 24 and flag p set gives paddingLeft 40.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val padding: RelativePadding = secondary as RelativePadding
        val start: Int = padding.start
        val state: SheetInsetsState = primary as SheetInsetsState
        val impl: InsetsImpl = insets.impl
        // Two inset sets are read by type mask. The first drives padding, margins and behavior.w.
        // The second contributes only its bottom value, stored into behavior.m.
        val systemInsets: EdgeInsets = impl.getInsets(519)
        val gestureInsets: EdgeInsets = impl.getInsets(32)
        val insetTop: Int = systemInsets.top
        val behavior: BottomSheetBehavior<*> = state.behavior as BottomSheetBehavior<*>
        // The top inset is written into behavior.w on every call, whatever the flags say.
        behavior.w = insetTop
        // A layout direction of 1 is right-to-left. In that case the left edge takes the end
        // padding and the right edge takes the start padding.
        val rtl: Int = if (view.layoutDirection == 1) 1 else 0
        var paddingBottom: Int = view.paddingBottom
        var paddingLeft: Int = view.paddingLeft
        var paddingRight: Int = view.paddingRight
        // When flag o is set, the bottom inset is kept in behavior.v and added to the captured
        // bottom padding. Otherwise the view's current bottom padding is reused unchanged.
        val padBottom: Boolean = behavior.o
        if (padBottom) {
            behavior.v = insets.bottomInset()
            paddingBottom = behavior.v + padding.bottom
        }
        val end: Int = padding.end
        val padLeft: Boolean = behavior.p
        val insetLeft: Int = systemInsets.left
        if (padLeft) {
            // Example in RTL with end 8 and left inset 24: paddingLeft becomes 32. Without flag p
            // the current left padding is kept.
            paddingLeft = (if (rtl != 0) end else start) + insetLeft
        }
        val padRight: Boolean = behavior.q
        val insetRight: Int = systemInsets.right
        if (padRight) {
            paddingRight = (if (rtl == 0) end else start) + insetRight
        }
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // This records whether any margin really changed, so layoutParams is reassigned and a new
        // layout requested only when needed.
        var changed = 0

        // Margins are set to the raw system insets with no base value added. Flags s, t and u each
        // enable one side.
        if (behavior.s && layoutParams.leftMargin != insetLeft) {
            layoutParams.leftMargin = insetLeft
            changed = 1
        }

        if (behavior.t && layoutParams.rightMargin != insetRight) {
            layoutParams.rightMargin = insetRight
            changed = 1
        }

        if (behavior.u) {
            val topMargin = layoutParams.topMargin
            val marginTop = systemInsets.top
            if (topMargin != marginTop) {
                layoutParams.topMargin = marginTop
                changed = 1
            }
        }
        if (changed != 0) {
            view.layoutParams = layoutParams
        }
        // Top padding is never touched here. The top inset is handled by the margin step and by
        // behavior.w.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val trackGestures = state.trackGestures
        if (trackGestures) {
            behavior.m = gestureInsets.bottom
        }
        // behavior.O() runs only when a stored bottom or gesture value may have changed.
        if (padBottom || trackGestures) {
            behavior.O()
        }
        // The same insets object is returned, so nothing is consumed for child views.
        return insets
    }

    /**
     * Handles only the first attribute named id, then breaks out. It resolves that attribute to an
     * identifier, parses the following tags into a new LayoutConstraints, and stores the result in
     * the SparseArray held by secondary under that identifier.
     */
    fun buildDefaultConfig(context: Context, parser: XmlResourceParser) {
        val constraints: LayoutConstraints = LayoutConstraints()
        val attributeCount = parser.attributeCount
        for (index in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(index)
            val attributeValue = parser.getAttributeValue(index)
            if (attributeName != null && attributeValue != null && attributeName == "id") {
                var identifier = -1
                // A value with a slash, such as "@+id/header", is resolved by the name after the
                // slash within this package's id resources.
                if (attributeValue.contains("/")) {
                    val idName = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(idName, "id", context.packageName)
                }
                if (identifier == -1) {
                    // Otherwise everything after the first character is parsed as a number, so
                    // "@42" gives 42. A non-numeric tail throws NumberFormatException, which none
                    // of the catches below handle. A one-character value is only logged, so the
                    // set is stored under -1.
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    // Parsing continues from the parser's current event and stops at END_DOCUMENT
                    // (1) or at the closing constraintset tag. entry holds the element that is
                    // still open.
                    var eventType: Int = parser.eventType
                    var entry: ConstraintEntry? = null
                    while (eventType != 1) {
                        // Event 0 is START_DOCUMENT. Reading the name there has no effect on the
                        // result.
                        if (eventType == 0) {
                            parser.name
                        } else if (eventType == 2) {
                            // Any tag not in this list keeps -1 and is skipped, but its child tags
                            // are still visited by the loop.
                            var tagType = -1
                            val name: String = parser.name
                            when (name) {
                                "Constraint" -> tagType = 0
                                "ConstraintOverride" -> tagType = 1
                                "Guideline" -> tagType = 2
                                "Barrier" -> tagType = 3
                                "PropertySet" -> tagType = 4
                                "Transform" -> tagType = 5
                                "Layout" -> tagType = 6
                                "Motion" -> tagType = 7
                                "CustomAttribute" -> tagType = 8
                                "CustomMethod" -> tagType = 9
                            }
                            when (tagType) {
                                0 -> {
                                    // Each opening Constraint, ConstraintOverride, Guideline or
                                    // Barrier starts a new entry and replaces any entry still
                                    // open. Only ConstraintOverride passes true to fromAttributes.
                                    entry = LayoutConstraints.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                }

                                1 -> {
                                    entry = LayoutConstraints.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                }

                                2 -> {
                                    entry = LayoutConstraints.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    entry.layout.isGuideline = true
                                }

                                3 -> {
                                    entry = LayoutConstraints.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    entry.layout.helperType = 1
                                }

                                4 -> {
                                    // PropertySet, Transform, Layout, Motion and custom tags add
                                    // to the open entry. Without one, a RuntimeException naming
                                    // the parser line is thrown, and the catches below do not
                                    // handle it.
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    entry.propertySet.load(context, Xml.asAttributeSet(parser))
                                }

                                5 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    entry.transform.load(context, Xml.asAttributeSet(parser))
                                }

                                6 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    entry.layout.load(context, Xml.asAttributeSet(parser))
                                }

                                7 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    entry.motion.load(context, Xml.asAttributeSet(parser))
                                }

                                // CustomAttribute and CustomMethod use the same parser, which
                                // fills entry.customAttributes.
                                8, 9 -> {
                                    if (entry == null) {
                                        throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                    }
                                    CustomAttributes.parse(context, parser, entry.customAttributes)
                                }
                            }
                        } else if (eventType == 3) {
                            // End-tag names are compared in lower case. A closing constraintset
                            // stops the loop.
                            val tag: String = parser.name.lowercase(Locale.ROOT)
                            val endType: Int = when (tag) {
                                "constraintset" -> 0
                                "constraint" -> 1
                                "constraintoverride" -> 2
                                "guideline" -> 3
                                else -> -1
                            }
                            if (endType == 0) {
                                break
                            }
                            if (endType == 1 || endType == 2 || endType == 3) {
                                // The entry is committed by its viewId, so a later entry with the
                                // same viewId replaces an earlier one. If the closing tag arrives
                                // with no open entry, the !! throws.
                                constraints.entries[entry!!.viewId] = entry
                                entry = null
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                (secondary as SparseArray<LayoutConstraints>).put(identifier, constraints)
                break
            }
        }
    }

    /**
     * The stack comes from the constructor taking an ExpressionContext. Popping an empty stack
     * throws EmptyStackException.
     */
    fun popNumber(): Number {
        return (secondary as Stack<Number>).pop()
    }

    fun popFloat(): Float {
        val stack = (secondary as Stack<Number>)
        return stack.pop().toFloat()
    }

    /**
     * Reads the whole persisted file in 16384-byte chunks before parsing it. A missing, unreadable
     * or malformed file becomes an empty JSONObject. The record then gets null strings, status
     * index 0 and zero times.
     */
    fun readPersistedInstallation(): InstallationRecord {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getPersistedFile()).use {
                while (true) {
                    val read = it.read(buffer, 0, 16384)
                    if (read < 0) break
                    stream.write(buffer, 0, read)
                }
                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid: String? = json.optString("Fid", null)
        val statusIndex: Int = json.optInt("Status", 0)
        val authToken: String? = json.optString("AuthToken", null)
        val refreshToken: String? = json.optString("RefreshToken", null)
        val tokenCreationEpoch: Long = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn: Long = json.optLong("ExpiresInSecs", 0L)
        val fisError: String? = json.optString("FisError", null)
        // The stored status is an index into the table from EnumOrdinals.values(5). An index
        // outside that table throws. An entry equal to 0 ends in the NullPointerException below
        // rather than a record.
        val registrationStatus: Int = EnumOrdinals.values(5)[statusIndex]
        if (registrationStatus != 0) {
            return InstallationRecord(fid, registrationStatus, authToken, refreshToken, expiresIn, tokenCreationEpoch, fisError)
        }
        throw NullPointerException("Null registrationStatus")
    }

    /**
     * Releases one holder's interest in the lock for key. The count and map update happen under
     * this object's monitor. The unlock itself runs only after that monitor is released.
     */
    fun releaseLock(key: String?) {
        val lockEntry: WriteLock = synchronized(this) {
            val found: Any? = (primary as HashMap<String?, WriteLock>)[key]
            // A key with no entry in the map fails this check before any count changes.
            Checks.checkNotNull("Argument must not be null", found)
            val entry = found as WriteLock
            val held: Int = entry.interestedThreads
            // Example: with interestedThreads 2 the count drops to 1 and the entry stays. With 1
            // it drops to 0 and the entry is removed. With 0 this throws.
            if (held < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + entry.interestedThreads)
            }
            entry.interestedThreads = held - 1
            if (entry.interestedThreads == 0) {
                val removed: WriteLock? = (primary as HashMap<String?, WriteLock>).remove(key)
                // Kotlin's != compares with equals. The map must still hold the entry just
                // decremented for the removal to pass.
                if (removed != entry) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + key)
                }
                (secondary as ObjectPool).offer(removed)
            }
            entry
        }
        lockEntry.lock.unlock()
    }

    /**
     * secondary must be a CardView. The requested values are stored unchanged in p0. CardView.a
     * receives each value plus the matching side of o0, so left 8 with o0.left 4 passes 12.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        (secondary as CardView).p0.set(left, top, right, bottom)
        val contentPadding: Rect = (secondary as CardView).o0
        CardView.a(
            secondary as CardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    /**
     * Valid for the kind 29 constructor. The adapter routes the caller's callback through
     * executor. The Handler comes from the holder's value, and the session's sequence id is
     * returned unchanged.
     */
    fun setRepeatingRequest2(request: CaptureRequest, executor: OrderedExecutor, callback: CameraCaptureSession.CaptureCallback): Int {
        val adapter = CaptureCallbackAdapter(executor, callback)
        return (primary as CameraCaptureSession).setRepeatingRequest(request, adapter, (secondary as ValueHolder).value as Handler)
    }

    override fun openAllFilesAccessSettings() {
        // Any open cloud dialog is dismissed and its static reference cleared before leaving for
        // the settings screen.
        val dialog = CloudDialogs.activeDialog
        if (dialog != null) {
            dialog.dismiss()
            CloudDialogs.activeDialog = null
        }
        val activity: HostActivity = secondary as CompatActivity
        // The all-files access screen is tried first. If starting it throws, the app details
        // screen for the same package is opened instead. Both use request code 21289, so one
        // result handler covers either path.
        try {
            val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse("package:" + AppInfo.packageName)
            activity.startActivityForResult(intent, 21289)
        } catch (e: Exception) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.parse("package:" + AppInfo.packageName)
            intent.addFlags(268435456)
            activity.startActivityForResult(intent, 21289)
        }
    }

    /**
     * ExifDefaults fills the builder first, then each tag below overwrites it only when the
     * capture result carries that key.
     */
    override fun addCaptureMetadata(builder: ExifBuilder) {
        val result = secondary as CaptureResult
        ExifDefaults.populate(this, builder)
        try {
            // Reading this key can throw BufferUnderflowException. That case is logged and the
            // orientation is left as set by the defaults.
            val jpegOrientation = result.get(CaptureResult.JPEG_ORIENTATION)
            jpegOrientation?.let { builder.setOrientation(it) }
        } catch (e: BufferUnderflowException) {
            CameraLog.warn("C2CameraCaptureResult", "Failed to get JPEG orientation.")
        }
        val exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME)
        val attributes = builder.attributes
        if (exposureTime != null) {
            // Nanoseconds become seconds: 10,000,000 ns is written as "0.01".
            builder.putAttribute("ExposureTime", ((exposureTime.toDouble()) / TimeUnit.SECONDS.toNanos(1L)).toString(), attributes)
        }
        val aperture = result.get(CaptureResult.LENS_APERTURE)
        if (aperture != null) {
            builder.putAttribute("FNumber", aperture.toString(), attributes)
        }
        val sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY)
        if (sensitivity != null) {
            // From API 24 the ISO is scaled by the post-RAW boost percentage. Sensitivity 400 with
            // boost 200 gives a multiplier of 2.0 and an ISO of 800. Without the key the raw
            // sensitivity is used.
            val finalIso = if (Build.VERSION.SDK_INT >= 24) {
                val nrBoost = result.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST)
                if (nrBoost != null) {
                    val multiplier = nrBoost / 100f
                    sensitivity * multiplier.toInt()
                } else {
                    sensitivity
                }
            } else {
                sensitivity
            }
            builder.putAttribute("SensitivityType", "3", attributes)
            // The value is capped at 65535, so 80000 is written as 65535.
            builder.putAttribute("PhotographicSensitivity", minOf(65535, finalIso).toString(), attributes)
        }
        val focal = result.get(CaptureResult.LENS_FOCAL_LENGTH)
        if (focal != null) {
            // Written as a rational over 1000, so a 4.25 mm focal length becomes "4250/1000".
            builder.putAttribute("FocalLength", "${(focal * 1000).toLong()}/1000", attributes)
        }
        val awb = result.get(CaptureResult.CONTROL_AWB_MODE)
        if (awb != null) {
            // AWB mode 0 takes one branch and every other mode the other. Only an ordinal of 0 or
            // 1 yields a string; anything else writes null.
            val mode = EnumOrdinals.ordinal(if (awb == 0) 2 else 1)
            builder.putAttribute("WhiteBalance", when (mode) {
                0 -> "0"
                1 -> "1"
                else -> null
            }, attributes)
        }
    }

    override fun onCompleted(value: Void?) {
        // Kind 26 moves the controller from internal state 9 to 10, but only when cameraState's
        // value is also 2. Every other kind releases the Surface, then the SurfaceTexture in
        // secondary.
        when (kind) {
            26 -> {
                if ((secondary as CameraController).cameraState.value == 2 && (secondary as CameraController).internalState == 9) {
                    (secondary as CameraController).setState(10)
                }
            }
            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    /**
     * The CaptureResult constructor sets this to CaptureTags.empty.
     */
    override fun getSource(): CaptureTags = primary as CaptureTags

    override fun getSensorTimestamp(): Long {
        // Returns -1 when the result has no sensor timestamp.
        return (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1L
    }

    /**
     * A 2xx body is parsed by ApiClient.parseResponse, which reports to the callback in primary.
     * JSON errors map to 10009 and body read errors to 10010. Any non-2xx code, such as 404, maps
     * to 10008 and is not sent to EventReporter.
     */
    override fun handleResponse(response: HttpResponse) {
        val code = response.code
        val callback: RequestCallback = primary as RequestCallback
        if (code in 200..299) {
            try {
                val result = response.body.string()
                AppLog.debug(null, "httpGet_1$result")
                ApiClient.parseResponse(secondary as ApiClient, result, callback)
            } catch (e: JSONException) {
                EventReporter.report("网络连接", e.message);
                AppLog.logError(e)
                callback.onError(ApiError(10009))
            } catch (e: IOException) {
                EventReporter.report("网络连接", e.message);
                AppLog.logError(e)
                callback.onError(ApiError(10010))
            }
        } else {
            callback.onError(ApiError(10008))
        }
    }

    @Throws(IOException::class)
    override fun deliverBitmap(bitmap: Bitmap?, pool: BitmapStore) {
        // If the wrapped input stream recorded an exception while decoding, the bitmap goes back
        // to the pool before the rethrow so it is not lost. Without an exception this does
        // nothing.
        val exception = (secondary as CatchingInputStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * primary is the URL and secondary the LoadCallback from the kind 17 constructor. The capacity
     * 21 covers the 20 characters of "Failed to load URL: " plus the newline. A null URL is
     * printed as "null". The callback always receives null.
     */
    override fun g(error: Q3_2) {
        val message: String = error.toString()
        val url: String? = primary as String?
        val urlLength: Int = url.toString().length
        val messageLength: Int = message.length
        AdLog.warn(StringBuilder(urlLength + 21 + messageLength).append("Failed to load URL: ").append(url).append("\n").append(message).toString())
        (secondary as LoadCallback).onResult(null)
    }

    /**
     * A missing key returns UNKNOWN without logging. SEARCHING and PRECAPTURE both map to
     * SEARCHING. Values outside the listed constants are logged and also return UNKNOWN.
     */
    override fun getAeState(): ExposureState {
        val result: CaptureResult = secondary as CaptureResult
        val aeState = result.get(CaptureResult.CONTROL_AE_STATE)

        val fallback: ExposureState = ExposureState.UNKNOWN

        return when (aeState) {
            null -> fallback
            CameraMetadata.CONTROL_AE_STATE_INACTIVE -> ExposureState.INACTIVE
            CameraMetadata.CONTROL_AE_STATE_SEARCHING,
            CameraMetadata.CONTROL_AE_STATE_PRECAPTURE -> ExposureState.SEARCHING

            CameraMetadata.CONTROL_AE_STATE_CONVERGED -> ExposureState.CONVERGED
            CameraMetadata.CONTROL_AE_STATE_LOCKED -> ExposureState.LOCKED
            CameraMetadata.CONTROL_AE_STATE_FLASH_REQUIRED -> ExposureState.FLASH_REQUIRED
            else -> {
                CameraLog.debug("C2CameraCaptureResult", "Undefined ae state: $aeState")
                fallback
            }
        }
    }

    override fun getAwbState(): WhiteBalanceState {
        val result: CaptureResult = secondary as CaptureResult
        val awbState = result.get(CaptureResult.CONTROL_AWB_STATE)

        val fallback = WhiteBalanceState.UNKNOWN

        // The SEARCHING state is reported as METERING. Unlisted values are logged and fall back to
        // UNKNOWN, as with a missing key.
        return when (awbState) {
            null -> fallback
            CameraMetadata.CONTROL_AWB_STATE_INACTIVE -> WhiteBalanceState.INACTIVE
            CameraMetadata.CONTROL_AWB_STATE_SEARCHING -> WhiteBalanceState.METERING
            CameraMetadata.CONTROL_AWB_STATE_CONVERGED  -> WhiteBalanceState.CONVERGED
            CameraMetadata.CONTROL_AWB_STATE_LOCKED     -> WhiteBalanceState.LOCKED
            else -> {
                CameraLog.debug("C2CameraCaptureResult", "Undefined awb state: $awbState")
                fallback
            }
        }
    }


    /**
     * Traces of up to 1024 frames are returned as is. The loop runs only for index 0, so only the
     * first strategy in primary is applied, and the array must have at least one element. The
     * trimmer in secondary, built with 18, runs only if the result is still over 1024.
     */
    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) return elements

        var trimmed = elements
        val strategies = primary as Array<StackTraceFilter>

        for (index in 0 until 1) {
            val strategy = strategies[index]
            if (trimmed.size <= 1024) break
            trimmed = strategy.filter(elements)                       // 同样基于原始 elements
        }

        if (trimmed.size > 1024) {
            trimmed = (secondary as StackTraceTrimmer).filter(trimmed) // 继续基于“上一轮结果”
        }

        return trimmed
    }

    override fun startTask(value: String): TaskResult {
        // Returns SUCCESS in every case. No outcome from Lf is checked here.
        Lf(primary as AdRequestInfo, secondary as Context, value).start()
        return TaskResult.SUCCESS
    }

    /**
     * An I/O failure reaches the callback with code 10008, the same code handleResponse uses for a
     * non-2xx status.
     */
    override fun onIoError(e: IOException) {
        EventReporter.report("网络连接", e.message);
        val error = ApiError(10008)
        (primary as RequestCallback).onError(error)
    }

    override fun getFlashState(): Int {
        val result = secondary as CaptureResult
        val flashState = result.get(CaptureResult.FLASH_STATE)

        // A missing key or unknown value gives 1. Unavailable or charging gives 2, ready gives 3,
        // and fired or partial gives 4.
        return when (flashState) {
            null -> 1
            CameraMetadata.FLASH_STATE_UNAVAILABLE, CameraMetadata.FLASH_STATE_CHARGING -> 2
            CameraMetadata.FLASH_STATE_READY -> 3
            CameraMetadata.FLASH_STATE_FIRED, CameraMetadata.FLASH_STATE_PARTIAL -> 4
            else -> {
                CameraLog.debug("C2CameraCaptureResult", "Undefined flash state: $flashState")
                1
            }
        }
    }

    override fun getCaptureResult(): CaptureResult {
        return this.secondary as CaptureResult
    }

    /**
     * The dialog is cleared first, then the GrantCallback in primary is told the request was not
     * granted.
     */
    override fun onCancel() {
        val mCloudDialog = CloudDialogs.activeDialog
        if (mCloudDialog != null) {
            mCloudDialog.dismiss()
            CloudDialogs.activeDialog = null
        }
        (primary as GrantCallback).onResult(false)
    }

    override fun onFailure(request: ResumableUploadRequest?, e: ClientException?, e1: ServiceException?) {
        // A client exception takes precedence over a service exception. If both are null, neither
        // the report nor the callback runs.
        if (e != null) {
            EventReporter.report("文件上传", "MultiUploadFile_client");
            (primary as UploadCallback).onFailed(e.localizedMessage)
        } else if (e1 != null) {
            EventReporter.report("文件上传", "MultiUploadFile_server");
            AppLog.info("AliOSSTmp", e1.errorCode)
            AppLog.info("AliOSSTmp", e1.requestId)
            AppLog.info("AliOSSTmp", e1.hostId)
            AppLog.info("AliOSSTmp", e1.rawMessage)
            (primary as UploadCallback).onFailed(e1.localizedMessage)
        }
    }

    /**
     * ThreadUtils.checkThread runs before anything is reported. The callback receives the string
     * held in secondary, not data taken from result.
     */
    override fun onSuccess(request: ResumableUploadRequest, result: ResumableUploadResult) {
        ThreadUtils.checkThread()
        AppLog.debug(null, "MultiUpload Success : " + result.eTag + "," + result.requestId)
        (primary as UploadCallback).onUploaded(secondary as String)
    }

    override fun getAfState(): FocusState {
        val result = secondary as CaptureResult
        val afState = result.get(CaptureResult.CONTROL_AF_STATE)
        // Passive and active scans both map to SCANNING. A missing key or an unlisted value gives
        // UNKNOWN, and only the unlisted value is logged.
        return when (afState) {
            null -> FocusState.UNKNOWN
            CameraMetadata.CONTROL_AF_STATE_INACTIVE -> FocusState.INACTIVE
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN,
            CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN -> FocusState.SCANNING
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED -> FocusState.PASSIVE_FOCUSED
            CameraMetadata.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> FocusState.PASSIVE_NOT_FOCUSED
            CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED -> FocusState.LOCKED_FOCUSED
            CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> FocusState.LOCKED_NOT_FOCUSED
            else -> {
                CameraLog.debug("C2CameraCaptureResult", "Undefined af state: $afState")
                FocusState.UNKNOWN
            }
        }
    }

    /**
     * Same routing as setRepeatingRequest2, but submits the whole list as one burst and returns
     * its sequence id.
     */
    fun captureBurst2(list: ArrayList<CaptureRequest>, executor: OrderedExecutor, callback: CameraCaptureSession.CaptureCallback): Int {
        val adapter = CaptureCallbackAdapter(executor, callback)
        return (primary as CameraCaptureSession).captureBurst(list, adapter, (secondary as ValueHolder).value as Handler)
    }

    /**
     * Restyles every tab so only the one whose tabType matches is shown as selected. It then
     * updates the FileBrowser held in secondary's ValueHolder.
     */
    fun updateTabSelection(selectedType: Int) {
        for (index in 0 until (primary as ArrayList<TypeTabView>).size) {
            val tab: TypeTabView = (primary as ArrayList<TypeTabView>)[index]
            val selected: Boolean = tab.tabType == selectedType
            val linearLayout: LinearLayout = tab.findViewById<LinearLayout>(R.id.type_tab_box)
            val textView: TextView = tab.findViewById<TextView>(R.id.tv_confirm_title)
            if (selected) {
                linearLayout.setBackgroundResource(R.drawable.file_type_tab_selected)
                textView.setTextColor(Color.parseColor("#FEFFFE"))
            } else {
                linearLayout.setBackgroundResource(R.drawable.file_type_tab_normal)
                textView.setTextColor(Color.parseColor("#4A5A7B"))
            }
        }
        val intValue: Int = selectedType
        val holder = secondary as ValueHolder
        val browser = holder.value as FileBrowser
        val previousType: Int = browser.fileType
        // The directory is reloaded only when the type changes into or out of 9999. Example: 3 to
        // 9999 reloads, while 3 to 5 does not.
        val reload: Boolean = previousType != intValue && (previousType == 9999 || intValue == 9999)
        browser.fileType = intValue
        if (reload) {
            browser.reload(browser.currentDir.path)
        }
        // A specific type narrows the adapter to that type's extensions. Types 9999 and 0 restore
        // the browser's default extensions. The refresh is skipped only when both the old and new
        // lists are null.
        if (intValue != 9999 && intValue != 0) {
            val extensions = FileTypes.extensionsFor(intArrayOf(intValue))
            val adapter: FileAdapter = browser.adapter
            if (adapter.extensions != null || extensions != null) {
                adapter.extensions = extensions
                adapter.refresh()
            }
        } else {
            val adapter: FileAdapter = browser.adapter
            val defaults: Array<String>? = browser.defaultExtensions
            if (adapter.extensions != null || defaults != null) {
                adapter.extensions = defaults
                adapter.refresh()
            }
        }
    }

    fun getAfMode(): Int {
        val result = secondary as CaptureResult
        val afMode = result.get(CaptureResult.CONTROL_AF_MODE)
        return when (afMode) {
            // A missing key or unknown mode gives 1. Off and EDOF give 2, auto and macro give 3,
            // and both continuous modes give 4.
            null -> 1

            CameraMetadata.CONTROL_AF_MODE_OFF,
            CameraMetadata.CONTROL_AF_MODE_EDOF -> 2

            CameraMetadata.CONTROL_AF_MODE_AUTO,
            CameraMetadata.CONTROL_AF_MODE_MACRO -> 3

            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO,
            CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE -> 4

            else -> {
                CameraLog.debug("C2CameraCaptureResult", "Undefined af mode: $afMode")
                1
            }
        }
    }

    /**
     * Builds the file path once and caches it in primary. The second null check inside the lock
     * keeps two racing callers from each building it. ensureActive runs before the context is
     * used, and the name embeds the app's persistence key.
     */
    fun getPersistedFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app: AppInstance = secondary as AppInstance
                    app.ensureActive()
                    val filesDir: File = app.context.getFilesDir()
                    val fileName: String =
                        "PersistedInstallation." + (secondary as AppInstance).persistenceKey() + ".json"
                    primary = File(filesDir, fileName)
                }
            }
        }
        return primary as File
    }

    override fun syncSize() {
        val stream: BufferedStream = primary as BufferedStream
        // Under the stream's own monitor, markLimit is raised to the current buffer size.
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun handleFailure(e: Throwable) {
        // Only kind 26 handles failures. Any other kind throws IllegalStateException wrapping e.
        when (kind) {
            26 -> {
                // When a surface closes, the first attached session config that contains it is
                // found. Its error listener is posted to the executor rather than called inline.
                // No matching config or no listener means nothing happens.
                if (e is SurfaceClosedException) {
                    val controller: CameraController = secondary as CameraController
                    val surface: SurfaceHandle = e.surface
                    val configs = controller.attachState.attachedConfigs() as Collection<SessionSetup>

                    val setup: SessionSetup? = configs.firstOrNull { it.surfaces().contains(surface) }


                    if (setup != null) {
                        val owner: CameraController = secondary as CameraController
                        val executor = app.util.AppHelpers.m()
                        val listener: SessionErrorListener? = setup.errorListener
                        if (listener != null) {
                            owner.debugLog("Posting surface closed", Throwable())
                            executor.execute(TaskRunnable(13, listener, setup))
                        }
                    }
                } else {
                    // A cancelled configuration is only logged at debug level, with no state
                    // change.
                    if (e is CancellationException) {
                        (secondary as CameraController).debugLog("Unable to configure camera cancelled", null)
                    } else {
                        // Any other failure while in internal state 9 records a CameraStateError
                        // built from e and the code 4.
                        if ((secondary as CameraController).internalState == 9) {
                            (secondary as CameraController).updateState(
                                9,
                                CameraStateError(
                                    4,
                                    e
                                ), true
                            )
                        }
                        CameraLog.error(
                            "Camera2CameraImpl",
                            "Unable to configure camera " + (secondary as CameraController),
                            e
                        )
                        val controller: CameraController = secondary as CameraController
                        // The session is reset only if the failed session in primary is still the
                        // controller's current one, compared by identity. A failure from a
                        // replaced session therefore leaves the newer one alone.
                        if (controller.captureSession === primary as SessionHandle) {
                            controller.resetSession()
                        }
                    }
                }
            }
            else -> throw IllegalStateException(
                "Future should never fail. Did it get completed by GC?",
                e
            )
        }
    }

    /**
     * The status is stored as an ordinal, which readPersistedInstallation maps back through
     * EnumOrdinals.values(5). The full JSON goes to a temp file in the same directory, which is
     * then renamed over the persisted file, so this method never writes the target in place. JSON
     * and I/O errors are swallowed and the caller is not told.
     */
    fun writePersistedInstallation(record: InstallationRecord) {
        val json: JSONObject
        try {
            json = JSONObject()
            json.put("Fid", record.fid)
            json.put("Status", EnumOrdinals.ordinal(record.status))
            json.put("AuthToken", record.authToken)
            json.put("RefreshToken", record.refreshToken)
            json.put("TokenCreationEpochInSecs", record.tokenCreationEpoch)
            json.put("ExpiresInSecs", record.expiresIn)
            json.put("FisError", record.fisError)
            val app: AppInstance = secondary as AppInstance
            app.ensureActive()
            val createTempFile: File =
                File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir())
            val file: FileOutputStream = FileOutputStream(createTempFile)
            file.write(json.toString().toByteArray(Charsets.UTF_8))
            file.close()
            if (!createTempFile.renameTo(getPersistedFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    override suspend fun invoke(collector: ValueCollector) {
        // For kind 8, catchErrors collects the upstream flow in primary and returns any error
        // instead of throwing it. The error is then passed to the ErrorBlock together with the
        // same collector.
        when (kind) {
            8 -> {
                val error: Throwable? = FlowErrors.catchErrors(primary as ValueFlow, collector)
                if (error != null) {
                    (secondary as ErrorBlock).handle(collector, error)
                }
            }
            else -> {
                val source = primary as ValueSource
                // The OwnedCollector identifies this collection. An abort it raises ends
                // collection normally, while an abort raised for another collector is rethrown.
                val owner = OwnedCollector(secondary as StepFunction, collector)
                try {
                    source.invoke(owner)
                } catch (signal: AbortSignal) {
                    // Only swallow the abort raised for this collector
                    if (signal.owner !== owner) {
                        throw signal
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun of(vararg names: String): FileChooserHandler {
            try {
                val encoded = arrayOfNulls<ImmutableBytes>(names.size)
                val buffer = WriteBuffer()
                for (index in names.indices) {
                    val name: String = names[index]
                    val replacements: Array<String?> = JsonEscapes.replacementChars
                    buffer.writeByte(34)
                    val length = name.length
                    var last: Int = 0
                    for (pos in 0 until length) {
                        val charAt = name[pos]
                        val replacement: String
                        if (charAt.code < 128) {
                            replacement = replacements[charAt.code] ?: continue
                        } else if (charAt == 8232.toChar()) {
                            replacement = "\\u2028"
                        } else {
                            if (charAt != 8233.toChar()) continue
                            replacement = "\\u2029"
                        }
                        if (last < pos) buffer.writeRange(last, name, pos)
                        buffer.writeText(replacement)
                        last = pos + 1
                    }
                    if (last < length) buffer.writeRange(last, name, length)
                    buffer.writeByte(34)
                    buffer.readByte()
                    encoded[index] = buffer.readBytes(buffer.size)
                }
                return FileChooserHandler(10, names.clone(), z1_2.q(encoded))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun countGroups(count: Int, groupSize: Int): Int {
            var column = 0
            var groups = 0
            for (index in 0 until count) {
                if (++column == groupSize) {
                    groups++
                    column = 0
                } else if (column > groupSize) {
                    groups++
                    column = 1
                }
            }
            return if (column + 1 > groupSize) groups + 1 else groups
        }
    }

    /**
     * kind plus one value, stored in secondary. primary is left null.
     */
    constructor(kind: Int, value: Any?) : this(kind, null, value)
    /**
     * The flag is not stored. Both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)
    /**
     * Arguments arrive as secondary then primary but are stored in their own slots.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, flag: Boolean) : this(kind, primary, secondary)
    /**
     * Kind 1 keeps key in primary and owner in secondary. The null check runs only after
     * delegation.
     */
    constructor(owner: SessionOwner?, key: String?) : this(1, key, owner) {
        Objects.requireNonNull(owner)
    }
    constructor(worker: SessionWorker?) : this(2, null, worker) {
        Objects.requireNonNull(worker)
    }
    /**
     * Kind 17 supplies the URL and callback used by g. The loader is only null-checked and is not
     * stored.
     */
    constructor(loader: UrlLoader?, url: String?, callback: LoadCallback?) : this(17, url, callback) {
        Objects.requireNonNull(loader)
    }
    /**
     * Kind 7 is the instance used by filter, with a StackTraceTrimmer built from 18 as the
     * fallback.
     */
    constructor(strategies: Array<StackTraceFilter>) : this(7, strategies, StackTraceTrimmer(18))
    /**
     * Kind 0 gives popNumber and popFloat an empty Stack. The context itself is not stored.
     */
    constructor(context: ExpressionContext) : this(0, context, Stack<Number>())
    /**
     * Kind 29 is used by setRepeatingRequest2 and captureBurst2.
     */
    constructor(session: CameraCaptureSession, holder: ValueHolder) : this(29, session, holder)
    /**
     * Kind 25 is used by the CaptureResult getters, with empty tags as its source.
     */
    constructor(result: CaptureResult) : this(25, CaptureTags.empty, result)

    /**
     * Kind 27 maps each camera id to CameraDetails, and all entries share one SharedState(15). A
     * passed CameraManagerWrapper is reused; anything else builds one on the main handler. The
     * HashMap keeps no order, even though the ids are visited in the set's order.
     */
    @Throws(CameraInitException::class)
    constructor(context: Context, manager: Any?, cameraIds: LinkedHashSet<*>) : this(27, null, null) {
        val sharedState = SharedState(15)
        this.primary = HashMap<String, CameraDetails>()
        this.secondary = sharedState
        val managerWrapper: CameraManagerWrapper = if (manager is CameraManagerWrapper) manager else CameraManagerWrapper.from(context, ThreadUtils.mainHandler())
        for (cameraId in cameraIds as LinkedHashSet<String>) {
            val details = CameraDetails(context, cameraId, managerWrapper, this.secondary as SharedState)
            (this.primary as HashMap<String, CameraDetails>).put(cameraId, details)
        }
    }

    /**
     * Kind 4 registers this instance with the chrome client and the download listener.
     */
    constructor(webView: EditorWebView) : this(4, null, webView) {
        webView.setWebChromeClient(EditorChromeClient(1, this))
        webView.setWebViewClient(EditorWebViewClient())
        webView.setDownloadListener(EditorDownloadListener(this))
    }

    /**
     * Kind 3 registers only a chrome client, built with 0 instead of 1.
     */
    constructor(editorView: DocEditorView) : this(3, null, editorView) {
        editorView.setWebChromeClient(EditorChromeClient(0, this))
    }

    /**
     * Kind 19 sets up the lock map and ObjectPool(6) that releaseLock expects. Any other kind gets
     * two empty SparseIntArrays.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            19 -> {
                this.primary = HashMap<Any, Any>()
                this.secondary = ObjectPool(6)
            }
            else -> {
                this.primary = SparseIntArray()
                this.secondary = SparseIntArray()
            }
        }
    }

    /**
     * Only the array in primary is cleared. secondary keeps its contents.
     */
    fun clearSparseArray() {
        (primary as SparseIntArray).clear()
    }
}
