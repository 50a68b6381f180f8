# Goods routes of the stand-in: categories and sub-categories with their follow state, goods lists, follow / unfollow
# of sub-categories and goods, hot and selected goods, search, labels, and one goods' details (old and new API).
# Catalogue data is catalog.json (categories, subs, goods, labels, hot_goods, new_goods...). Follow state:
# store['sub_follows'][user_id] = category_sub ids, store['follows'][user_id] = goods ids (the home list reads it).
from core import catalog, err, need_user, ok, route, store
from orders import IMAGE_HOST

# Plain text fields of one goods item as the goods-detail models (GoodsInfoModel, NewCommodityModel...) read them.
DETAIL = ('goods_id', 'goods_name', 'goods_img', 'price', 'custom_price', 'minimum', 'minimum_money', 'max_num', 'unit',
          'speed', 'goods_context', 'category_id', 'category_sub_id', 'is_show', 'tips_link', 'link_regular',
          'input_name', 'goods_type', 'agent_source')


def all_goods():
    return catalog().get('goods', [])


def goods_of(goods_id):
    return next((g for g in all_goods() if g['goods_id'] == goods_id), None)


def follows(uid):
    return store.setdefault('follows', {}).get(uid, [])


def sub_follows(uid):
    return store.setdefault('sub_follows', {}).get(uid, [])


def row(g):
    """One goods row of the list models (GoodsModel, HotModel, SelectedModel, ResultModel)."""
    return {'goods_id': g['goods_id'], 'goods_name': g['goods_name'], 'goods_img': g['goods_img'],
            'custom_price': g['custom_price'], 'price': g['price'], 'goods_context': g['goods_context']}


def detail(g, uid):
    d = {k: str(g.get(k, '')) for k in DETAIL}
    d['goods_attr'] = g.get('goods_attr', [])
    d['dy_type'] = g.get('dy_type', [])
    d['collect'] = '1' if g['goods_id'] in follows(uid) else '0'
    return d


def labels_of(g):
    return [lb for lb in catalog().get('labels', []) if lb['id'] in g.get('label_ids', [])]


@route('/inside/mobile/m_user_category_list')
def category_list(p):
    return ok([{k: c[k] for k in ('category_id', 'category_name', 'category_img')}
               for c in catalog().get('categories', [])])


@route('/inside/mobile/m_user_sub_list')
def sub_list(p):
    """The sub-categories of category_id; collect "1" for those the user follows (a logged-out user follows none)."""
    mine = sub_follows(p.get('user_id'))
    return ok({'list': [{'category_sub_id': s['category_sub_id'], 'category_sub_name': s['category_sub_name'],
                         'category_sub_img': s['category_sub_img'],
                         'collect': '1' if s['category_sub_id'] in mine else '0'}
                        for s in catalog().get('subs', []) if s['parent_id'] == p.get('category_id')]})


@route('/inside/mobile/m_user_two_collection')
def follow_sub(p):
    u = need_user(p)
    sub_id = p.get('category_sub_id', '')
    if not any(s['category_sub_id'] == sub_id for s in catalog().get('subs', [])):
        return err(1020, '分类不存在')
    mine = store.setdefault('sub_follows', {}).setdefault(u['user_id'], [])
    if sub_id not in mine:
        mine.append(sub_id)
    return ok(msg='关注成功')


@route('/inside/mobile/m_get_no_collection')
def sub_goods(p):
    """The goods of one sub-category: list = not followed by the user, coll = followed."""
    mine = follows(p.get('user_id'))
    rows = [g for g in all_goods() if g['category_sub_id'] == p.get('category_sub_id')]
    return ok({'list': [row(g) for g in rows if g['goods_id'] not in mine],
               'coll': [row(g) for g in rows if g['goods_id'] in mine]})


@route('/inside/mobile/m_user_collection')
def follow_goods(p):
    u = need_user(p)
    goods_id = p.get('goods_id', '')
    if goods_of(goods_id) is None:
        return err(1021, '商品不存在')
    mine = store.setdefault('follows', {}).setdefault(u['user_id'], [])
    if goods_id not in mine:
        mine.append(goods_id)
    return ok(msg='关注成功')


@route('/inside/mobile/m_user_cancel_collection')
def unfollow_goods(p):
    u = need_user(p)
    mine = store.setdefault('follows', {}).setdefault(u['user_id'], [])
    if p.get('goods_id') not in mine:
        return err(1022, '未关注该商品')
    mine.remove(p['goods_id'])
    return ok(msg='已取消关注')


def listed(key):
    return ok({'goods_list': [row(goods_of(i)) for i in catalog().get(key, []) if goods_of(i)]})


@route('/inside/mobile/get_goods_hot')
def goods_hot(p):
    return listed('hot_goods')


@route('/inside/mobile/get_goods_new')
def goods_new(p):
    return listed('new_goods')


@route('/inside/mobile/goods_search')
def goods_search(p):
    word = p.get('search_item', '').strip()
    if not word:
        return err(1023, '搜索内容不能为空')
    return ok({'goods_list': [row(g) for g in all_goods() if word in g['goods_name']]})


@route('/inside/mobile/goods_label')
def goods_label(p):
    return ok(catalog().get('labels', []))


@route('/inside/mobile/get_goods_info')
def goods_info(p):
    """Old goods-detail API (GoodsInfoModel): goods_label is the label names as one text."""
    g = goods_of(p.get('goods_id', ''))
    if g is None:
        return err(1021, '商品不存在')
    d = detail(g, p.get('user_id'))
    d['goods_label'] = ','.join(lb['name'] for lb in labels_of(g))
    return ok(d)


@route('/api/goods/<id>')
def goods_new_info(p):
    """New goods-detail API (NewCommodityModel): the picture's full URL, labels as objects and the order-form
    parameters."""
    g = goods_of(p['id'])
    if g is None:
        return err(1021, '商品不存在')
    d = detail(g, p.get('user_id'))
    d['goods_img'] = IMAGE_HOST + d['goods_img']
    d['goods_label'] = labels_of(g)
    d['agent_goods_parameter'] = g.get('agent_goods_parameter', [])
    return ok(d)
