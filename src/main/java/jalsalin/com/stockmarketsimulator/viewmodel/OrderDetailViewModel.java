/*
 * Turns a transaction ID into live detail rows and a live type. setTransactionID writes the ID,
 * and two switchMaps built in the constructor query OrderDetailRepository again for each new ID.
 * Cancellation goes straight to the repository.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository;
import jalsalin.com.stockmarketsimulator.entity.KeyValue;

/**
 * The rows and the type of one transaction, and its cancellation.
 */
public class OrderDetailViewModel extends ViewModel {
    private final OrderDetailRepository orderDetailRepository;
    private final MutableLiveData<Long> transactionID = new MutableLiveData<>();
    private final LiveData<List<KeyValue>> listLiveData;
    private final LiveData<Integer> liveDataType;

    @Inject
    public OrderDetailViewModel(OrderDetailRepository orderDetailRepository) {
        this.orderDetailRepository = orderDetailRepository;
        // switchMap drops the source for the previous ID, so the rows always follow the last ID
        // set. Nothing loads until setTransactionID is first called.
        listLiveData = Transformations.switchMap(transactionID, orderDetailRepository::getInfoByTranID);
        liveDataType = Transformations.switchMap(transactionID, orderDetailRepository::getType);
    }

    public void setTransactionID(Long id) {
        // setValue must run on the main thread. A null ID is handed to both repository queries
        // like any other value.
        transactionID.setValue(id);
    }

    public LiveData<List<KeyValue>> getListLiveData() {
        return listLiveData;
    }

    public LiveData<Integer> getLiveDataType() {
        return liveDataType;
    }

    /**
     * Uses its own ID argument and does not change transactionID or run the switchMaps again.
     */
    public void cancelTransaction(Long id) {
        orderDetailRepository.cancelOrder(id);
    }
}
