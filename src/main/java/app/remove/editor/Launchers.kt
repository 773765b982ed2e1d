package app.remove.editor

import android.graphics.Bitmap
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.RemoveObjectViewModel

/*
 * The coroutine blocks the Java listeners launch (through kotlinx.coroutines.h_2.g or a lifecycle
 * scope): each runs one step of the remove-object view model. The continuation argument is the
 * launcher's and is not used.
 */

private typealias Block = Function2<CoroutineScope, Continuation<Unit>, Any?>

@Suppress("UNCHECKED_CAST")
private fun block(body: suspend CoroutineScope.() -> Unit): Block = body as Block

class StartAiScanContinuation(vm: RemoveObjectViewModel, startTime: Double, completion: Continuation<*>?) :
    Block by block({ vm.startAiScan(startTime) })

class UndoChangeContinuation(vm: RemoveObjectViewModel, completion: Continuation<*>?) :
    Block by block({ vm.undoChange() })

class RedoChangeCoroutine(vm: RemoveObjectViewModel, completion: Continuation<*>?) :
    Block by block({ vm.redoChange() })

/** Erases the selected objects with the exported brush mask. */
class RemoveSelectedObjectsTask(vm: RemoveObjectViewModel, mask: Bitmap?, maskIds: Set<String>, completion: Continuation<*>?) :
    Block by block({ vm.eraseWithOneTouch(mask, maskIds) })

class ShowScanLoadingTask(activity: RemoveObjectActivity, message: String, completion: Continuation<*>?) :
    Block by block({ activity.showLoadingDialog(message) })
