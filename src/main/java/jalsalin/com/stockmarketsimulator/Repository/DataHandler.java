package jalsalin.com.stockmarketsimulator.Repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.network.ApiResponse;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * Loads a resource from the database and, when shouldFetch says so, from the network: the stored
 * data shows as LOADING while the call runs, a successful answer is saved on the disk executor
 * and the data read again as SUCCESS; a failed call shows the stored data as ERROR with the
 * call's message. Create it on the main thread.
 *
 * @param <ResultType>  what the database gives
 * @param <RequestType> what the network call answers
 */
public abstract class DataHandler<ResultType, RequestType> {

    private final StockExecutors stockExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public DataHandler(StockExecutors stockExecutors) {
        this.stockExecutors = stockExecutors;
        result.setValue(new Resource<>(Status.LOADING, null, null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(new Resource<>(Status.SUCCESS, newData, null)));
            }
        });
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(dbSource, newData -> setValue(new Resource<>(Status.LOADING, newData, null)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response.isSuccessful()) {
                stockExecutors.diskIO().execute(() -> {
                    if (response.body != null) {
                        saveCallResult(response.body);
                    }
                    stockExecutors.mainThread().execute(() ->
                            result.addSource(loadFromDb(),
                                    newData -> setValue(new Resource<>(Status.SUCCESS, newData, null))));
                });
            } else {
                result.addSource(dbSource,
                        newData -> setValue(new Resource<>(Status.ERROR, newData, response.errorMessage)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        Resource<ResultType> current = result.getValue();
        if (current == null || current.status != newValue.status || current.data != newValue.data) {
            result.setValue(newValue);
        }
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();
}
