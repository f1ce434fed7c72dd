/*
 * Deletes the work entry for one UUID inside a single transaction on the given WorkStore, passing
 * the id string to WorkTask.deleteRecursively. It then runs WorkCleaner over the store's database,
 * transaction and executor.
 */
package app.core;

import java.util.UUID;

public final class DeleteWorkRunnable extends WorkTask {

    public final WorkStore database;
    public final UUID workId;

    public DeleteWorkRunnable(WorkStore database, UUID id) {
        this.database = database;
        workId = id;
    }

    @Override
    public final void cancel() {
        WorkStore workStore = database;
        DbTransaction transaction = workStore.transaction;
        transaction.beginTransaction();
        try {
            WorkTask.deleteRecursively(workStore, workId.toString());
            transaction.setTransactionSuccessful();
        } finally {
            // The transaction is ended even on failure, but a thrown exception then skips the
            // cleanup below.
            transaction.endTransaction();
        }
        WorkCleaner.clean(workStore.database, workStore.transaction, workStore.executor);
    }
}
