/*
 * Downloads the coin list and upserts it into the local search table by slug. Existing rows get
 * their name, symbol and rank refreshed, and new coins are inserted. The request runs
 * synchronously on the caller's thread through execute(), and the writes are not wrapped in a
 * transaction, so a failure midway leaves the earlier rows written.
 */
package jalsalin.com.stockmarketsimulator.network;

import java.io.IOException;
import java.util.List;

import jalsalin.com.stockmarketsimulator.db.SearchDao;
import jalsalin.com.stockmarketsimulator.entity.Search;

import retrofit2.Response;

public class FetchSearchKeyword implements Runnable {

    private BitService bitService;
    private SearchDao searchDao;

    public FetchSearchKeyword(BitService bitService, SearchDao searchDao) {
        this.bitService = bitService;
        this.searchDao = searchDao;
    }

    @Override
    public void run() {
        try {
            Response<List<Search>> response = this.bitService.search().execute();
            // A response that is not successful leaves the table unchanged.
            if (response.isSuccessful()) {
                List<Search> listSearch = response.body();

                for (int i = 0; i < listSearch.size(); i++) {
                    Search search = listSearch.get(i);

                    Search temp = this.searchDao.getSearchBySlug(search.getSlug());
                    if (temp != null) {
                        this.searchDao.updateCoin(search.getSlug()
                                , search.getName()
                                , search.getSymbol()
                                , search.getRank());
                    } else {
                        Search newSearch = new Search();
                        newSearch.setName(search.getName());
                        newSearch.setSlug(search.getSlug());
                        newSearch.setSymbol(search.getSymbol());
                        newSearch.setRank(search.getRank());
                        // New coins start with timestamp 0; existing rows keep theirs, since
                        // updateCoin is given only name, symbol and rank.
                        newSearch.setTimeStamp(0l);

                        this.searchDao.insert(newSearch);
                    }
                }
            }
        } catch (IOException e) {
            // A network or conversion failure is only printed, and rows written before it remain.
            e.printStackTrace();
        }
    }
}
