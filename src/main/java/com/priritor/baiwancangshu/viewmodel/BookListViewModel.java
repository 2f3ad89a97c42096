/*
 * Loads a paged list of books into one bindable list from one of three sources: a book list chosen
 * by listId, a search filtered by key, category and filter options, or the books of one author.
 * Each of setListId, setKey, setFtypeId and setAuthorName stores its value, shows a wait dialog
 * and requests page "1". Page "1" replaces the list and any other page appends to it. The Page
 * from each response is kept, so nextPage can ask the same source for the following page. The
 * search filters come from searchData, which pre-checks the first option in each filter group.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.AuthorBookList;
import com.priritor.baiwancangshu.bena.BookList;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.SearchList;
import com.priritor.baiwancangshu.bena.filtrate.StatusBean;
import com.priritor.baiwancangshu.bena.filtrate.UpdateTimeBean;
import com.priritor.baiwancangshu.bena.filtrate.WordBean;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.BR;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BookListViewModel extends BaseViewModel {

    /**
     * Shared by all three sources and exposed to data binding through getBookList, so each change
     * is followed by a BR.bookList notification.
     */
    List<HomeEight> bookList = new ArrayList<>();
    String ftypeId="";
    String key="";
    Filtrate filtrate;
    String listId;
    Page page;
    String authorName="";
    /**
     * When true, addBookList(BookList) numbers each item with its 1-based position in the whole
     * list, so numbering carries across pages: with 20 items already loaded, the first item of the
     * next page gets 21.
     */
    boolean showHot=false;

    public BookListViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * Requests one page of the list identified by listId; pageStr "1" replaces the current items
     * and any other value appends to them.
     */
    public void bookList(final String pageStr){
        Subscription subscribe = ApiService.getInstance().bookList(listId,pageStr,new AppSubscriber<BookList>(){
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(BookList data) {
                view.hideWaitDialog();
                if("1".equals(pageStr)){
                    setBookList(data);
                }else {
                    addBookList(data);
                }
                // The Page is stored after the items are merged, so a later nextPage call works
                // from the page just received.
                page=data.getPage();
                notifyPropertyChanged(BR.bookList);
            }
        });
        addSubscription(subscribe);
    }

    /**
     * Wraps each ColumnListBean in a HomeEight; the number is read after the add, so it equals the
     * new item's position.
     */
    private void addBookList(BookList data) {
        for (ColumnListBean line:data.getList()) {
            HomeEight homeEight=new HomeEight(line);
            bookList.add(homeEight);
            if(showHot)
                homeEight.setNumber(bookList.size());
        }
        notifyPropertyChanged(BR.bookList);
    }
    /**
     * On an empty first page the view shows the "暂无书籍" placeholder; otherwise the state view is
     * hidden so the list is visible.
     */
    private void setBookList(BookList data) {
        bookList.clear();
        addBookList(data);
        if(bookList.isEmpty())
            view.showEmpty("暂无书籍",null);
        else
            view.hideVaryView();
    }
    public void setShowHot(boolean showHot){
        this.showHot = showHot;
    }
    /**
     * Only onNext is overridden, so a failure is left to AppSubscriber's default handling and
     * filtrate stays null.
     */
    public void searchData(){
        Subscription subscription= ApiService.getInstance().searchData(new AppSubscriber<Filtrate>(){
            @Override
            public void onNext(Filtrate data) {
                filtrate=data;
                // Each group is checked for emptiness before get(0); a checked first option means
                // searchList sends that id even if the user picks nothing.
                if(!filtrate.getUpdateTime().isEmpty())
                    filtrate.getUpdateTime().get(0).setChecked(true);
                if(!filtrate.getStatus().isEmpty())
                    filtrate.getStatus().get(0).setChecked(true);
                if(!filtrate.getWord().isEmpty())
                    filtrate.getWord().get(0).setChecked(true);
            }
        });
        addSubscription(subscription);
    }
    /**
     * Each group's id is taken from its checked option; if several are checked, the last one in
     * the list wins. If filtrate is null, all three ids stay empty strings.
     */
    public void searchList(final String pageStr){

        String wordId="";
        String statusId="";
        String updateTimeId="";
        if(filtrate!=null){
            for (WordBean bean:filtrate.getWord()) {
                if(bean.isChecked())wordId=bean.getWordId();
            }
            for (StatusBean bean:filtrate.getStatus()) {
                if(bean.isChecked())statusId=bean.getStatusId();
            }
            for (UpdateTimeBean bean:filtrate.getUpdateTime()) {
                if(bean.isChecked())updateTimeId=bean.getTimeId();
            }
        }

        Subscription subscription= ApiService.getInstance().searchList(key,pageStr,ftypeId,wordId,statusId,updateTimeId
                ,new AppSubscriber<SearchList>(){
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(SearchList data) {
                        view.hideWaitDialog();
                        page=data.getPage();
                        if("1".equals(pageStr)){
                            setBookList(data);
                        }else {
                            addBookList(data);
                        }
                    }
                });
        addSubscription(subscription);
    }
    public void authorBookList(final String pageStr){

        Subscription subscription= ApiService.getInstance().authorBookList(authorName,pageStr
                ,new AppSubscriber<AuthorBookList>(){
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        view.hideWaitDialog();
                    }

                    @Override
                    public void onNext(AuthorBookList data) {
                        view.hideWaitDialog();
                        page=data.getPage();
                        if("1".equals(pageStr)){
                            setBookList(data);
                        }else {
                            addBookList(data);
                        }
                    }
                });
        addSubscription(subscription);
    }
    /**
     * The SearchList overloads add getColumnList items as they are, so showHot numbering is not
     * applied to search results.
     */
    public void setBookList(SearchList data) {
        bookList.clear();
        addBookList(data);
        if(bookList.isEmpty())
            view.showEmpty("暂无书籍",null);
        else
            view.hideVaryView();
    }
    public void addBookList(SearchList data) {
        bookList.addAll(data.getColumnList());
        notifyPropertyChanged(BR.bookList);
    }

    /**
     * searchList("1") does not wait for searchData, so the first search is built from whatever
     * filtrate holds when it is sent.
     */
    public void setFtypeId(String ftypeId) {
        this.ftypeId = ftypeId;
        view.showWaitDialog();
        if(filtrate==null)
            searchData();
        searchList("1");
    }

    public void setKey(String key) {
        this.key = key;
        view.showWaitDialog();
        if(filtrate==null)
            searchData();
        searchList("1");
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
        view.showWaitDialog();
        bookList("1");
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        view.showWaitDialog();
        authorBookList("1");
    }
    @Bindable
    public List<HomeEight> getBookList() {
        return bookList;
    }

    public Filtrate getFiltrate() {
        return filtrate;
    }

    /**
     * Returns true only when a further page exists and its request was issued. The source is
     * chosen in order: listId if non-empty, then authorName, else the search. For example, if
     * page.nextPage() returns 3, "3" is sent and the result is appended.
     */
    public boolean nextPage() {
        if(page!=null&&page.isNextPage()){
            String nextPage=(page.nextPage())+"";
            if(!TextUtils.isEmpty(listId))
                bookList(nextPage);
            else if(!TextUtils.isEmpty(authorName))
                authorBookList(nextPage);
            else
                searchList(nextPage);
            return true;
        }
        return false;
    }

    /**
     * The AuthorBookList overloads mirror the BookList ones but never set item numbers.
     */
    public void setBookList(AuthorBookList data) {
        bookList.clear();
        addBookList(data);
        if(bookList.isEmpty())
            view.showEmpty("暂无书籍",null);
        else
            view.hideVaryView();
    }
    public void addBookList(AuthorBookList data) {
        for (ColumnListBean bean:data.getList()) {
            bookList.add(new HomeEight(bean));
        }
        notifyPropertyChanged(BR.bookList);
    }
}
