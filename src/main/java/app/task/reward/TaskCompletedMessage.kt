package app.task.reward

/** The task-credited event under the name some dialogs import. */
typealias TaskCompletedMessage = TaskRecord
